package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge's ForgeRegistry: one registry per key, ids kept in registration order. */
public final class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ACTIVE = new HashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ACTIVE.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public void register(String key, V value) { register(new ResourceLocation(key), value); }

    public void register(ResourceLocation key, V value) {
        // Both maps just overwrite on a repeated id or value, whereas Forge's ForgeRegistry
        // refuses a value already registered under another id.
        values.put(key, value);
        ids.put(value, key);
    }

    @Override public V getValue(ResourceLocation key) { return values.get(key); }
    @Override public ResourceLocation getKey(V value) { return ids.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
