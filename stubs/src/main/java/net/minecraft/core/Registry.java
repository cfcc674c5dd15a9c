package net.minecraft.core;

/** Stand-in for Minecraft's Registry type; the entries live in Forge's ForgeRegistry stand-in. */
public interface Registry<T> {}
