package com.sysalix.ninshugil;

import net.minecraftforge.fml.javafmlmod.ModLoader;

/** Loads the mod once for all tests, through the stand-in loader, as the host does. */
public final class TestHost {
    static {
        try {
            ModLoader.loadMods();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestHost() {}

    public static void load() {}
}
