package net.minecraft.core.particles;

/** Stand-in for Minecraft's ParticleTypes: the particle type the project sends. */
public final class ParticleTypes {
    public static final ParticleOptions f_123798_ = new ParticleOptions() {};

    private ParticleTypes() {}
}
