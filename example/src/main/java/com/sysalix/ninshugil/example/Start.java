package com.sysalix.ninshugil.example;

import com.sysalix.ninshugil.registry.ModItems;
import com.sysalix.voidscythe.item.LegendaryAbilityItem;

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
            if (!id.m_135827_().equals("ninshugil")) continue;
            Item item = ForgeRegistries.ITEMS.getValue(id);
            System.out.println(id + ": " + ((Release_Base) item).getJutsuNames().size() + " jutsu, stacks to " + item.getMaxStackSize());
        }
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
        player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().setData("Chakra", 2000);
        LivingEntity target = new LivingEntity(level);
        target.setPos(0, 0, 6);
        target.setHealth(300);
        level.addFreshEntity(target);

        System.out.println("player with 2000 chakra, strength 100 (power 2), a target 6 blocks ahead with 300 health:");
        cast(player, ModItems.GILGAMESH_RELEASE, 1);
        System.out.println("  saved GateKeyMode: " + player.getPersistentData()
                .m_128469_("ninshugil_source_key_to_gate_of_babylon").m_128451_("GateKeyMode"));
        cast(player, ModItems.GILGAMESH_RELEASE, 1);
        cast(player, ModItems.HOLLOW_RELEASE, 0);
        cast(player, ModItems.ANOS_RELEASE, 3);
        System.out.println("  target health: " + target.getHealth());
        cast(player, ModItems.ANOS_RELEASE, 3);
        cast(player, ModItems.ANOS_RELEASE, 2);
        System.out.println("  target health: " + target.getHealth());
        System.out.println("Anos release jutsu: " + ((Release_Base) ModItems.ANOS_RELEASE.get()).getJutsuNames());
    }

    /** Puts the release in the player's hand and casts one of its jutsu, as the jutsu mod does. */
    private static void cast(ServerPlayer player, RegistryObject<Item> release, int index) {
        Release_Base base = (Release_Base) release.get();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(base));
        Component shownBefore = player.lastMessage();
        boolean cast = base.castJutsu(player, index, 100);
        System.out.println(release.getId() + " \"" + base.getJutsuNames().get(index) + "\": " + (cast ? "cast" : "refused")
                + (player.lastMessage() != shownBefore ? ", shown \"" + player.lastMessage().getString() + "\"" : "")
                + ", chakra " + player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().getData("Chakra", Integer.class.getName())
                + ", in hand " + ForgeRegistries.ITEMS.getKey(player.m_21120_(InteractionHand.MAIN_HAND).m_41720_()));
    }
}
