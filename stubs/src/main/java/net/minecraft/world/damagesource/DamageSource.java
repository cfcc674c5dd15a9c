package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's DamageSource: who deals the damage. */
public record DamageSource(Entity attacker) {}
