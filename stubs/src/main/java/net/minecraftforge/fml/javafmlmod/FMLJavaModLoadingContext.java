package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's FMLJavaModLoadingContext: the event bus of the mod being constructed. */
public final class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    /**
     * Null until begin runs; Forge keeps a per-thread context instead.
     */
    public static FMLJavaModLoadingContext get() { return current; }

    static void begin(IEventBus modEventBus) { current = new FMLJavaModLoadingContext(modEventBus); }

    public IEventBus getModEventBus() { return modEventBus; }
}
