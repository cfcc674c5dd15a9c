/*
 * Runs the add-on outside the game and prints each result. It loads the mods, lists every
 * ninshugil item with its jutsu count and stack size, and prints the releases creative tab. Then
 * one player casts jutsu at a target and uses a voidscythe weapon, first by right-click and then
 * by ability keys. cast and shown work as a pair: the player's last message is taken before each
 * action, and shown reports a message only if a different object is there afterwards. The
 * voidscythe items are registered before the casts that use them, and game time is moved forward
 * only before the ability keys.
 */
package com.sysalix.ninshugil.example;

import com.sysalix.ninshugil.registry.ModItems;
import com.sysalix.voidscythe.item.LegendaryAbilityItem;
import com.sysalix.voidscythe.network.AbilityKeyPacket;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.fml.loading.MixinApplier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.saberart.ninshuorigins.common.capability.Player_Capability;
import net.saberart.ninshuorigins.common.item.release.Release_Base;

/** The start: plays the host's part for the mod jar, through the stand-ins, and prints what it does. */
public final class Start {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            // Every registered item is walked, but only ids whose m_135827_ is ninshugil are
            // printed.
            if (!id.m_135827_().equals("ninshugil")) continue;
            Item item = ForgeRegistries.ITEMS.getValue(id);
            // Assumes every ninshugil item is a Release_Base; any other item in that namespace
            // would make this cast throw ClassCastException.
            System.out.println(id + ": " + ((Release_Base) item).getJutsuNames().size() + " jutsu, stacks to " + item.getMaxStackSize());
        }
        // The tab is looked up by ninshugil:releases in the registry for the key
        // Registries.f_279569_; NinshuGilAddonTest checks that this is the same object as
        // NinshuGilAddon.TAB.
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("ninshugil", "releases"));
        System.out.println("tab ninshugil:releases \"" + tab.getDisplayName().getString() + "\", icon "
                + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()) + ", contents:");
        for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));

        // The voidscythe weapons the casts below use; each ability cools down for 200 ticks.
        ForgeRegistries.ITEMS.register("voidscythe:key_to_gate_of_babylon",
                new LegendaryAbilityItem("GateKeyMode", 200, "Gate Linear Shot", "Gate Barrage"));
        ForgeRegistries.ITEMS.register("voidscythe:cero_manifest", new LegendaryAbilityItem("CeroMode", 200, "CERO"));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        // The jutsu and weapon uses below all draw on this 2000 chakra. The target sits 6 blocks
        // along z, the same distance the Heart Throb test aims at.
        player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().setData("Chakra", 2000);
        LivingEntity target = new LivingEntity(level);
        target.setPos(0, 0, 6);
        target.setHealth(300);
        level.addFreshEntity(target);

        System.out.println("player with 2000 chakra, strength 100 (power 2), a target 6 blocks ahead with 300 health:");
        // Gate Barrage is ability 1 of key_to_gate_of_babylon. JutsuTest expects this cast to show
        // that name, charge 140 chakra, leave the release in hand and save the mode under the
        // source's path.
        cast(player, ModItems.GILGAMESH_RELEASE, 1);
        // m_128469_ gives an empty compound when nothing was saved, and m_128451_ then gives 0, so
        // a printed 0 can mean either mode 0 or no save at all.
        System.out.println("  saved GateKeyMode: " + player.getPersistentData()
                .m_128469_("ninshugil_source_key_to_gate_of_babylon").m_128451_("GateKeyMode"));
        // Game time has not moved, so the weapon cooldown started by the first cast is still
        // running; JutsuTest expects such a repeat to be refused with no charge.
        cast(player, ModItems.GILGAMESH_RELEASE, 1);
        cast(player, ModItems.HOLLOW_RELEASE, 0);
        // HeartThrob is jutsu 3. At strength 100, JutsuTest expects 140 damage to the nearest
        // target aimed at, which would leave this target at 300 - 140 = 160.
        cast(player, ModItems.ANOS_RELEASE, 3);
        System.out.println("  target health: " + target.getHealth());
        // This is the same game time as the HeartThrob cast above, so the jutsu cooldown that cast
        // started should refuse this one and show the seconds left.
        cast(player, ModItems.ANOS_RELEASE, 3);
        cast(player, ModItems.ANOS_RELEASE, 2);
        System.out.println("  target health: " + target.getHealth());
        System.out.println("Anos release jutsu: " + ((Release_Base) ModItems.ANOS_RELEASE.get()).getJutsuNames());

        // Chakra for the weapons themselves: right-clicks, then ability keys through the mixin.
        MixinApplier.addConfiguration("ninshugil.mixins.json");
        // The scythe is registered only after the jutsu casts. With the mixin configuration just
        // added, each ability key below is first offered to MixinApplier.head, which can stop the
        // packet before the weapon acts.
        ForgeRegistries.ITEMS.register("voidscythe:void_scythe", new LegendaryAbilityItem("VoidScytheMode", 200, "Black Hole", "Void Cleave"));
        ItemStack scythe = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("voidscythe:void_scythe")));
        player.m_21008_(InteractionHand.MAIN_HAND, scythe);
        // Taken before the use so that shown can tell a new message from the one left by the last
        // cast.
        Component before = player.lastMessage();
        System.out.println("right-click voidscythe:void_scythe: "
                + player.gameMode.useItem(player, level, scythe, InteractionHand.MAIN_HAND) + shown(player, before));
        // Unlike the first player, this one is never added to the level; only its chakra and its
        // hand are set.
        ServerPlayer poor = new ServerPlayer(level);
        poor.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().setData("Chakra", 50);
        // A new stack, so AbilityCooldowns, which reads the stack's own tag, finds no cooldown on
        // it.
        ItemStack cero = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("voidscythe:cero_manifest")));
        poor.m_21008_(InteractionHand.MAIN_HAND, cero);
        System.out.println("right-click voidscythe:cero_manifest with 50 chakra: "
                + poor.gameMode.useItem(poor, level, cero, InteractionHand.MAIN_HAND) + shown(poor, null));
        // isOnCooldown blocks only while the ready time is greater than now. If the level started
        // at 0, the right-click's 200-tick Black Hole cooldown has just ended at 200.
        level.setGameTime(200);
        // Key 0 fires Black Hole. Key 2 only moves VoidScytheMode from 0 to 1. Key 1 then fires
        // Void Cleave as a secondary, and the second key 1 meets Void Cleave's fresh cooldown,
        // which the handler test shows costs nothing.
        for (int key : new int[] {0, 2, 1, 1}) {
            before = player.lastMessage();
            AbilityKeyPacket.triggerHeldItem(player, key);
            // The scythe object is still the one in hand, so its tag shows the mode that
            // selectNextAbility stored there.
            System.out.println("ability key " + key + ": selected " + scythe.m_41784_().m_128451_("VoidScytheMode") + shown(player, before));
        }
    }

    /** Puts the release in the player's hand and casts one of its jutsu, as the jutsu mod does. */
    private static void cast(ServerPlayer player, RegistryObject<Item> release, int index) {
        Release_Base base = (Release_Base) release.get();
        // A new stack on every cast, so the release stack's own tag carries nothing over from
        // earlier casts.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(base));
        Component before = player.lastMessage();
        // Strength is fixed at 100 for every cast made through this method.
        boolean cast = base.castJutsu(player, index, 100);
        // The item in hand is read after the cast to show the release is back there; JutsuTest
        // expects this even when the weapon's use throws.
        System.out.println(release.getId() + " \"" + base.getJutsuNames().get(index) + "\": " + (cast ? "cast" : "refused")
                + shown(player, before) + ", in hand " + ForgeRegistries.ITEMS.getKey(player.m_21120_(InteractionHand.MAIN_HAND).m_41720_()));
    }

    /** What the player was shown since the message before, and its chakra. */
    private static String shown(ServerPlayer player, Component before) {
        Player_Capability.PlayerVariables data = player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow();
        // Messages are compared by reference, not by text, so a repeat with the same words still
        // counts as shown when it is a new object. syncs counts how often the chakra data was
        // synced.
        return (player.lastMessage() != before ? ", shown \"" + player.lastMessage().getString() + "\"" : ", nothing shown")
                + ", chakra " + data.getData("Chakra", Integer.class.getName()) + ", synced " + data.syncs() + " times";
    }
}
