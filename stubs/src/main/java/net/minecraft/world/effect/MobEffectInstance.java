package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffectInstance: an effect with its duration in ticks and amplifier. */
public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {}
