/*
 * Prepares the loaded add-on for the tests. Its static block loads the mods and adds the mixin
 * configuration once per JVM. It then registers voidscythe weapons, including one in another
 * namespace, one whose use right-clicks again and one whose use throws. player, holding and target
 * build the actors a test needs, and chakra reads a player's chakra back.
 */
package com.sysalix.ninshugil;

import com.sysalix.voidscythe.item.LegendaryAbilityItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.fml.loading.MixinApplier;
import net.minecraftforge.registries.ForgeRegistries;
import net.saberart.ninshuorigins.common.capability.Player_Capability;

/** Loads the mod once for all tests, as the host does, registers the weapons they use, and makes players and targets. */
public final class TestHost {
    /** The cooldown of every ability of the weapons registered here, in ticks. */
    public static final int COOLDOWN = 100;

    static {
        try {
            ModLoader.loadMods();
            MixinApplier.addConfiguration("ninshugil.mixins.json");
        } catch (Exception e) {
            // Wrapping the exception fails TestHost's class initialization, so any later use of
            // TestHost throws NoClassDefFoundError rather than running with no mods loaded.
            throw new ExceptionInInitializerError(e);
        }
        weapon("key_to_gate_of_babylon", "GateKeyMode", "Gate Linear Shot", "Gate Barrage");
        weapon("makima_contract", "V6SelectedAbility", "Control Chains", "Bang", "Crush");
        weapon("cero_manifest", "CeroMode", "CERO");
        weapon("void_scythe", "VoidScytheMode", "Black Hole", "Void Cleave", "Enuma Elish", "Bankai");
        // Shares its ability name with void_scythe's first ability but lies outside the voidscythe
        // namespace; the handler test expects it to go uncharged.
        ForgeRegistries.ITEMS.register("othermod:staff", new LegendaryAbilityItem("StaffMode", COOLDOWN, "Black Hole"));
        ForgeRegistries.ITEMS.register("voidscythe:echo_blade", new LegendaryAbilityItem("EchoMode", COOLDOWN, "Echo") {
            @Override
            public boolean usePrimary(Player player, InteractionHand hand, ItemStack stack) {
                // Calls the right-click hook again from inside its own use, so a test can check
                // that the nested call adds no second charge.
                ForgeHooks.onItemRightClick(player, hand);
                return super.usePrimary(player, hand, stack);
            }
        });
        ForgeRegistries.ITEMS.register("voidscythe:modulo_yuji", new LegendaryAbilityItem("ModuloYujiMode", COOLDOWN, "Divergent Fist") {
            @Override
            public boolean usePrimary(Player player, InteractionHand hand, ItemStack stack) {
                // A use that fails outright. The tests expect the use guard to be cleared, nothing
                // charged and the borrowed release given back.
                throw new IllegalStateException("the use failed");
            }
        });
    }

    private TestHost() {}

    /**
     * Has no body. Calling any static method makes the JVM run the static block first, so load
     * only forces that setup.
     */
    public static void load() {}

    public static void weapon(String path, String modeTag, String... abilities) {
        ForgeRegistries.ITEMS.register("voidscythe:" + path, new LegendaryAbilityItem(modeTag, COOLDOWN, abilities));
    }

    public static ServerPlayer player(ServerLevel level, int chakra) {
        ServerPlayer player = new ServerPlayer(level);
        player.setHealth(200);
        player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().setData("Chakra", chakra);
        level.addFreshEntity(player);
        return player;
    }

    public static int chakra(Player player) {
        // The stored value must be an Integer, as player stores one through setData; a value of
        // any other type would make this cast throw.
        return (Integer) player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().getData("Chakra", Integer.class.getName());
    }

    public static ServerPlayer holding(int chakra, String weapon) {
        // Each holder gets a new level of its own, so players made this way never share game time.
        ServerPlayer player = player(new ServerLevel(), chakra);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(weapon))));
        return player;
    }

    public static LivingEntity target(ServerLevel level, double x, double z) {
        LivingEntity target = new LivingEntity(level);
        target.setPos(x, 0, z);
        target.setHealth(200);
        level.addFreshEntity(target);
        return target;
    }
}
