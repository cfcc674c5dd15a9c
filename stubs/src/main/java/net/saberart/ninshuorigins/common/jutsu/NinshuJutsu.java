package net.saberart.ninshuorigins.common.jutsu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for the jutsu mod's NinshuJutsu: what a jutsu tells the mod, and how it runs. */
public abstract class NinshuJutsu {
    public abstract int getCost();

    public abstract boolean isUnlocked(LivingEntity entity, Level world);

    public abstract ResourceLocation getIconLocation(LivingEntity entity);

    public abstract String getJutsuIconLocation();

    public abstract boolean onCooldown(LivingEntity entity, Level world);

    public abstract void executeJutsu(LivingEntity entity, Level world, float strength);
}
