package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity: health, effects and the stacks in its hands. */
public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = 20.0F;

    public LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    @Override public boolean m_6084_() { return health > 0; }

    /**
     * Subtracts the full amount; Minecraft also applies armour and the hurt cooldown.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any current instance; Minecraft's update keeps the stronger or longer one.
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
