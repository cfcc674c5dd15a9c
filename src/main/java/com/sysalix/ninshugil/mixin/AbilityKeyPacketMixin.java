/*
 * Runs LegendaryWeaponChakraHandler.beforeAbilityKey at the very start of the voidscythe
 * AbilityKeyPacket's static triggerHeldItem. It receives the same player and ability index, and
 * when the handler returns false the callback is cancelled, so none of the original method body
 * runs.
 */
package com.sysalix.ninshugil.mixin;

import com.sysalix.ninshugil.compat.LegendaryWeaponChakraHandler;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With remap set to false, the target class and method names are used exactly as written, so they
 * have to match the names in the voidscythe code.
 */
@Mixin(targets = "com.sysalix.voidscythe.network.AbilityKeyPacket", remap = false)
public abstract class AbilityKeyPacketMixin {

    @Inject(
            method = "triggerHeldItem",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void ninshugil$chargeChakra(ServerPlayer player, int abilityIndex, CallbackInfo ci) {
        if (!LegendaryWeaponChakraHandler.beforeAbilityKey(player, abilityIndex)) {
            ci.cancel();
        }
    }
}
