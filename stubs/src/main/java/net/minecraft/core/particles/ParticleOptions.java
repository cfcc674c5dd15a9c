package net.minecraft.core.particles;

/** Stand-in for Minecraft's ParticleOptions: what a level sends as particles. */
public interface ParticleOptions {}
