package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

/** Stand-in for Forge's Capability: the data an entity is given the first time it is asked for it. */
public final class Capability<T> {
    private final Supplier<T> factory;

    public Capability(Supplier<T> factory) { this.factory = factory; }

    public T create() { return factory.get(); }
}
