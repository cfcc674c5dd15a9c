package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Stand-in for Forge's ForgeRegistries: the item registry. */
public final class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(new ResourceKey<>(new ResourceLocation("item")));

    private ForgeRegistries() {}
}
