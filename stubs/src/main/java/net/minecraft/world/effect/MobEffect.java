package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffect, known by its name. */
public record MobEffect(String name) {}
