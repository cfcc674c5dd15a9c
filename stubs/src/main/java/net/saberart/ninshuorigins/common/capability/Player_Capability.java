package net.saberart.ninshuorigins.common.capability;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for the jutsu mod's player capability: named per-player values, such as "Chakra". */
public final class Player_Capability {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES = new Capability<>(PlayerVariables::new);

    private Player_Capability() {}

    public static final class PlayerVariables {
        private final Map<String, Object> data = new HashMap<>();
        private int syncs;

        /** The value under key, or null when it is missing or not of the named type. */
        public Object getData(String key, String type) {
            Object value = data.get(key);
            return value != null && value.getClass().getName().equals(type) ? value : null;
        }

        public void setData(String key, Object value) { data.put(key, value); }

        /** Sends the values to the player's client; here it counts the syncs. */
        public void sync(ServerPlayer player) { syncs++; }

        public int syncs() { return syncs; }
    }
}
