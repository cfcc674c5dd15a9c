/*
 * Base class for the addon's jutsu in the Ninshu jutsu system. Each jutsu has a fixed chakra cost,
 * is always unlocked and takes its icon from the addon's textures. It also has a cooldown stored
 * as an absolute game time in the player's persistent data. executeJutsu stamps that cooldown and
 * then hands the server level, the player and a scaled power to the subclass's cast.
 */
package com.sysalix.ninshugil.jutsu;

import com.sysalix.ninshugil.NinshuGilAddon;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.saberart.ninshuorigins.common.jutsu.NinshuJutsu;

public abstract class LegendaryJutsu extends NinshuJutsu {
    private final String displayName;
    private final String icon;
    private final int chakraCost;
    private final int cooldownTicks;

    protected LegendaryJutsu(String displayName, String icon, int chakraCost, int cooldownSeconds) {
        this.displayName = displayName;
        this.icon = icon;
        this.chakraCost = chakraCost;
        // Seconds are converted at 20 ticks per second. Subclasses passing 0 get no cooldown from
        // this class.
        this.cooldownTicks = cooldownSeconds * 20;
    }

    @Override public int getCost() { return chakraCost; }
    @Override public boolean isUnlocked(LivingEntity entity, Level world) { return true; }
    @Override public ResourceLocation getIconLocation(LivingEntity entity) {
        return new ResourceLocation(NinshuGilAddon.MOD_ID, "textures/jutsu/" + icon + ".png");
    }
    @Override public String getJutsuIconLocation() { return "textures/jutsu/" + icon + ".png"; }

    @Override
    public boolean onCooldown(LivingEntity entity, Level world) {
        if (!(entity instanceof Player player)) return false;
        // The key is built from icon, so jutsu that share an icon also share a cooldown. An absent
        // key reads as 0, which means ready.
        long readyAt = player.getPersistentData().m_128454_("ninshugil_cd_" + icon);
        if (readyAt <= world.m_46467_()) return false;
        // Remaining time is rounded up: 21 ticks left gives (21+19)/20 = 2 seconds. The message is
        // only sent when f_46443_ is false.
        if (!world.f_46443_) player.m_5661_(Component.m_237113_(displayName + ": " + ((readyAt - world.m_46467_() + 19) / 20) + "s").m_130940_(ChatFormatting.RED), true);
        return true;
    }

    @Override
    public final void executeJutsu(LivingEntity entity, Level world, float strength) {
        if (!(world instanceof ServerLevel level) || !(entity instanceof Player player)) return;
        // The cooldown is stamped before cast runs, so it applies even if cast returns early.
        player.getPersistentData().m_128356_("ninshugil_cd_" + icon, world.m_46467_() + cooldownTicks);
        // Power is strength/50 with a floor of 1: strength 150 gives 3, and strength 30 gives 1.
        cast(level, player, Math.max(1.0F, strength / 50.0F));
    }

    protected abstract void cast(ServerLevel level, Player player, float power);
}
