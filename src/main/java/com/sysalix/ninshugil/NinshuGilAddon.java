/*
 * Sets up the addon at load time. Its constructor attaches the item register and a creative-tab
 * register to the mod event bus. The single tab lists eleven release items in a fixed order. The
 * tab's icon and entry list are suppliers, so they only call get() on the registered items after
 * registration has run.
 */
package com.sysalix.ninshugil;

import com.sysalix.ninshugil.registry.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Addon mod: adds its own release items and a creative tab listing them. */
@Mod(NinshuGilAddon.MOD_ID)
public final class NinshuGilAddon {
    public static final String MOD_ID = "ninshugil";

    /**
     * Holds the creative tab until the constructor attaches it to the mod bus; nothing is created
     * before then.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * Registered as ninshugil:releases, with its title taken from the key
     * itemGroup.ninshugil.releases. The icon comes from the Gilgamesh release item, so the
     * suppliers must not run before ModItems is registered.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("releases", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup." + MOD_ID + ".releases"))
            .m_257737_(() -> ModItems.GILGAMESH_RELEASE.get().m_7968_())
            .m_257501_((params, output) -> {
                // Items are added in this order, which is the order they appear in the tab.
                output.m_246326_(ModItems.GILGAMESH_RELEASE.get());
                output.m_246326_(ModItems.ANOS_RELEASE.get());
                output.m_246326_(ModItems.VOID_RELEASE.get());
                output.m_246326_(ModItems.HOLLOW_RELEASE.get());
                output.m_246326_(ModItems.LIMITLESS_RELEASE.get());
                output.m_246326_(ModItems.SHRINE_RELEASE.get());
                output.m_246326_(ModItems.YUJI_RELEASE.get());
                output.m_246326_(ModItems.BLOOD_MANIPULATION_RELEASE.get());
                output.m_246326_(ModItems.MAKIMA_RELEASE.get());
                output.m_246326_(ModItems.SUNSHINE_RELEASE.get());
                output.m_246326_(ModItems.ALMIGHTY_RELEASE.get());
            }).m_257652_());

    public NinshuGilAddon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both registers have to be attached during construction to receive the registry events.
        // Items are attached first because the tab's lambdas look them up.
        ModItems.ITEMS.register(bus);
        TABS.register(bus);
    }
}
