/*
 * Checks that loading the mods registers eleven ninshugil releases, each with its expected jutsu
 * count and a stack size of 1. It also checks a ninshugil:releases creative tab named Ninshu
 * Releases, with the Gilgamesh release as its icon, that lists the releases in order.
 */
package com.sysalix.ninshugil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sysalix.ninshugil.registry.ModItems;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.saberart.ninshuorigins.common.item.release.Release_Base;
import org.junit.jupiter.api.Test;

class NinshuGilAddonTest {
    /**
     * The order matters: the tab's display items are compared against this whole list, so the tab
     * must list them in exactly this order.
     */
    private static final List<String> RELEASES = List.of("gilgamesh_release", "anos_release", "void_release",
            "hollow_release", "limitless_release", "shrine_release", "yuji_release", "blood_manipulation_release",
            "makima_release", "sunshine_release", "almighty_release");

    @Test
    void loadingRegistersTheReleasesAndTheirTab() {
        // This call only forces TestHost's static setup, which loads the mods once.
        TestHost.load();
        // Paired with RELEASES by index, so gilgamesh_release has 13 jutsu, anos_release 4, and so
        // on.
        List<Integer> jutsuCounts = List.of(13, 4, 9, 4, 11, 16, 13, 12, 4, 4, 4);
        for (int i = 0; i < RELEASES.size(); i++) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ninshugil", RELEASES.get(i)));
            assertEquals(jutsuCounts.get(i), ((Release_Base) item).getJutsuNames().size(), RELEASES.get(i));
            assertEquals(1, item.getMaxStackSize());
        }

        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("ninshugil", "releases"));
        assertSame(NinshuGilAddon.TAB.get(), tab);
        assertEquals("Ninshu Releases", tab.getDisplayName().getString());
        assertSame(ModItems.GILGAMESH_RELEASE.get(), tab.getIconItem().m_41720_());
        assertEquals(RELEASES, tab.getDisplayItems().stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
    }
}
