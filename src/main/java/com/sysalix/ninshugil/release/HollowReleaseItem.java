/*
 * Builds a release item whose four jutsu are OriginalItemUseJutsu instead of move jutsu. Each one
 * names its own voidscythe manifest item and a cooldown key, rather than a shared source item with
 * a mode and an index.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalItemUseJutsu;

import net.minecraft.world.item.Item;
import net.saberart.ninshuorigins.common.jutsu.NinshuJutsu;

public final class HollowReleaseItem extends OriginalReleaseBase {
    public HollowReleaseItem() {
        super(new Item.Properties().m_41487_(1),
                original("Cero", "voidscythe:cero_manifest", "CERO", "hollow_cero", 120),
                original("Gran Rey Cero", "voidscythe:gran_rey_cero_manifest", "GRAN_REY_CERO", "hollow_gran_rey_cero", 260),
                original("Bala", "voidscythe:bala_manifest", "BALA", "hollow_bala", 70),
                original("Sonido", "voidscythe:sonido_manifest", "SONIDO", "hollow_sonido", 55));
    }
    /**
     * The helper takes the display name first and reorders the arguments for the constructor as
     * item, cooldown, name, icon and cost, so keep that order when adding an entry.
     */
    private static OriginalItemUseJutsu original(String name, String item, String cooldown, String icon, int cost) {
        return new OriginalItemUseJutsu(item, cooldown, name, icon, cost);
    }
    /**
     * This override is needed because the base class only maps OriginalMoveJutsu to its move name.
     * Without it, these item-use jutsu would fall back to the parent's naming.
     */
    @Override
    protected String getDisplayNameForJutsu(NinshuJutsu jutsu) {
        return jutsu instanceof OriginalItemUseJutsu original ? original.moveName() : super.getDisplayNameForJutsu(jutsu);
    }
}
