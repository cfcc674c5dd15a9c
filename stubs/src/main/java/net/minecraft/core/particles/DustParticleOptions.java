package net.minecraft.core.particles;

import org.joml.Vector3f;

/** Stand-in for Minecraft's DustParticleOptions: coloured dust of a size. */
public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {}
