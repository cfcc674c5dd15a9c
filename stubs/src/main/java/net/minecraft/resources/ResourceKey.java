package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceKey, used here as the key of a registry. */
public record ResourceKey<T>(ResourceLocation location) {}
