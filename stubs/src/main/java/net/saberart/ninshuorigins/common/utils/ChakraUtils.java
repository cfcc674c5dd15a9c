package net.saberart.ninshuorigins.common.utils;

import net.minecraft.world.entity.LivingEntity;
import net.saberart.ninshuorigins.common.capability.Player_Capability;

/** Stand-in for the jutsu mod's ChakraUtils. */
public final class ChakraUtils {
    private ChakraUtils() {}

    /** Takes the amount from the entity's chakra when it has enough; returns whether it did. */
    public static boolean consume(LivingEntity entity, int amount) {
        Player_Capability.PlayerVariables data = entity.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow();
        int chakra = data.getData("Chakra", Integer.class.getName()) instanceof Integer value ? value : 0;
        if (chakra < amount) return false;
        data.setData("Chakra", chakra - amount);
        return true;
    }
}
