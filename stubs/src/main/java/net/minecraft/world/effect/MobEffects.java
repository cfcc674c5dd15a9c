package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffects: the effects the project applies. */
public final class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19613_ = new MobEffect("weakness");

    private MobEffects() {}
}
