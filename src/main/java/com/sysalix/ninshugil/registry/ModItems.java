/*
 * Creates a Forge deferred item register under the addon's mod id and queues eleven release items
 * on it. Eight of them use dedicated subclasses built through constructor references. The last
 * three build a V6PowerReleaseItem inline, each from a voidscythe source item id and four named
 * moves. Each RegistryObject field is filled only after the register is attached to the mod event
 * bus and the item registry event fires, so calling get() before then fails.
 */
package com.sysalix.ninshugil.registry;

import com.sysalix.ninshugil.NinshuGilAddon;
import com.sysalix.ninshugil.release.AnosReleaseItem;
import com.sysalix.ninshugil.release.BloodManipulationReleaseItem;
import com.sysalix.ninshugil.release.GilgameshReleaseItem;
import com.sysalix.ninshugil.release.HollowReleaseItem;
import com.sysalix.ninshugil.release.LimitlessReleaseItem;
import com.sysalix.ninshugil.release.ShrineReleaseItem;
import com.sysalix.ninshugil.release.V6PowerReleaseItem;
import com.sysalix.ninshugil.release.VoidReleaseItem;
import com.sysalix.ninshugil.release.YujiReleaseItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Item registry for Ninshugil original release weapons and movesets. */
public final class ModItems {

    /**
     * register only stores a supplier here, so no item is constructed while this class loads;
     * Forge calls each supplier during item registration.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, NinshuGilAddon.MOD_ID);

    /**
     * The string becomes the path of the item id in the addon's namespace, so renaming it changes
     * the id saved in worlds and inventories.
     */
    public static final RegistryObject<Item> GILGAMESH_RELEASE =
            ITEMS.register("gilgamesh_release", GilgameshReleaseItem::new);
    public static final RegistryObject<Item> ANOS_RELEASE =
            ITEMS.register("anos_release", AnosReleaseItem::new);
    public static final RegistryObject<Item> VOID_RELEASE =
            ITEMS.register("void_release", VoidReleaseItem::new);
    public static final RegistryObject<Item> HOLLOW_RELEASE =
            ITEMS.register("hollow_release", HollowReleaseItem::new);

    public static final RegistryObject<Item> LIMITLESS_RELEASE =
            ITEMS.register("limitless_release", LimitlessReleaseItem::new);
    public static final RegistryObject<Item> SHRINE_RELEASE =
            ITEMS.register("shrine_release", ShrineReleaseItem::new);
    public static final RegistryObject<Item> YUJI_RELEASE =
            ITEMS.register("yuji_release", YujiReleaseItem::new);
    public static final RegistryObject<Item> BLOOD_MANIPULATION_RELEASE =
            ITEMS.register("blood_manipulation_release", BloodManipulationReleaseItem::new);

    /**
     * V6PowerReleaseItem numbers these moves by their position, so Control Chains is built with
     * index 0 and Contract Execution with index 3. The number in each Move becomes that jutsu's
     * cost.
     */
    public static final RegistryObject<Item> MAKIMA_RELEASE =
            ITEMS.register("makima_release", () -> new V6PowerReleaseItem(
                    "voidscythe:makima_contract",
                    new V6PowerReleaseItem.Move("Control Chains", "makima_control", 80),
                    new V6PowerReleaseItem.Move("Bang", "makima_bang", 110),
                    new V6PowerReleaseItem.Move("Crush", "makima_crush", 170),
                    new V6PowerReleaseItem.Move("Contract Execution", "makima_contract", 300)
            ));
    /**
     * Uses the same four-move layout as the Makima entry, with divine_axe_rita as the source item
     * and costs rising from 90 to 340.
     */
    public static final RegistryObject<Item> SUNSHINE_RELEASE =
            ITEMS.register("sunshine_release", () -> new V6PowerReleaseItem(
                    "voidscythe:divine_axe_rita",
                    new V6PowerReleaseItem.Move("Cutting Light", "sunshine_super_slash", 90),
                    new V6PowerReleaseItem.Move("Cruel Sun", "sunshine_cruel_sun", 130),
                    new V6PowerReleaseItem.Move("Greatest Sun", "sunshine_greatest_sun", 210),
                    new V6PowerReleaseItem.Move("Final Prominence", "sunshine_final_prominence", 340)
            ));
    /**
     * Because the index comes from the order of the arguments, swapping two moves swaps the
     * indices they are built with.
     */
    public static final RegistryObject<Item> ALMIGHTY_RELEASE =
            ITEMS.register("almighty_release", () -> new V6PowerReleaseItem(
                    "voidscythe:almighty",
                    new V6PowerReleaseItem.Move("Foresight", "almighty_foresight", 80),
                    new V6PowerReleaseItem.Move("Fate Alteration", "almighty_fate", 140),
                    new V6PowerReleaseItem.Move("Sankt Altar", "almighty_revision", 190),
                    new V6PowerReleaseItem.Move("Auswählen", "almighty_future_dominion", 350)
            ));

    /**
     * The private constructor prevents instances; the class exists only to hold the static
     * registry fields.
     */
    private ModItems() {}
}
