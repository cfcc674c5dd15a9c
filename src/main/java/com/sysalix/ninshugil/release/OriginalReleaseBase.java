/*
 * Acts as the shared parent for the addon's release items. It fixes the jutsu category to
 * NINJUTSU, hands the given jutsu to Release_Base, and changes how move jutsu are named.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;
import net.saberart.ninshuorigins.common.data.Jutsu;
import net.saberart.ninshuorigins.common.item.release.Release_Base;
import net.saberart.ninshuorigins.common.jutsu.NinshuJutsu;

public abstract class OriginalReleaseBase extends Release_Base {
    protected OriginalReleaseBase(Item.Properties properties, NinshuJutsu... jutsus) {
        super(properties, Jutsu.Enum.NINJUTSU, jutsus);
    }
    /**
     * For an OriginalMoveJutsu the shown name is its move name. Every other jutsu uses the
     * parent's naming.
     */
    @Override
    protected String getDisplayNameForJutsu(NinshuJutsu jutsu) {
        return jutsu instanceof OriginalMoveJutsu original ? original.moveName() : super.getDisplayNameForJutsu(jutsu);
    }
}
