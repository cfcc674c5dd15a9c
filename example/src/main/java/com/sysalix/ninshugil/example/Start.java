package com.sysalix.ninshugil.example;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.saberart.ninshuorigins.common.item.release.Release_Base;

/** The start: plays the host's part for the mod jar, through the stand-ins, and prints what it does. */
public final class Start {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (!id.m_135827_().equals("ninshugil")) continue;
            Item item = ForgeRegistries.ITEMS.getValue(id);
            System.out.println(id + ": " + ((Release_Base) item).getJutsuNames().size() + " jutsu, stacks to " + item.getMaxStackSize());
        }
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("ninshugil", "releases"));
        System.out.println("tab ninshugil:releases \"" + tab.getDisplayName().getString() + "\", icon "
                + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()) + ", contents:");
        for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }
}
