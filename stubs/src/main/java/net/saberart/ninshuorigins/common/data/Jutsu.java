package net.saberart.ninshuorigins.common.data;

/** Stand-in for the jutsu mod's Jutsu data: the category a release is registered in. */
public final class Jutsu {
    private Jutsu() {}

    public enum Enum { NINJUTSU }
}
