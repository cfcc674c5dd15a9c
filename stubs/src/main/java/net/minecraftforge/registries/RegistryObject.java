package net.minecraftforge.registries;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge's RegistryObject: the value under an id, once its register has fired. */
public final class RegistryObject<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }

    void updateReference(T value) { this.value = value; }
}
