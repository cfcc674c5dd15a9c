/*
 * Builds a release item with eleven moves, indices 0 to 10. Each move is an OriginalMoveJutsu tied
 * to the six_eyes_limitless source item under the SixEyesLimitlessMode key, and the costs run from
 * 90 to 500.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class LimitlessReleaseItem extends OriginalReleaseBase {
    public LimitlessReleaseItem() {
        super(new Item.Properties().m_41487_(1), move("Lapse Blue", 0, "limitless_blue", 90),
                move("Reversal Red", 1, "limitless_red", 120),
                move("Imaginary Technique: Hollow Purple", 2, "limitless_imaginary_purple", 260),
                move("Hollow Purple", 3, "limitless_purple", 220), move("200% Hollow Purple", 4, "limitless_200_purple", 500),
                move("Maximum Output Blue", 5, "limitless_max_blue", 200),
                move("Maximum Output Red", 6, "limitless_max_red", 220),
                move("Reverse Cursed Technique", 7, "limitless_rct", 140),
                move("0.2 Second Domain", 8, "limitless_domain", 400),
                move("Scope Him Like JFK", 9, "limitless_sniper", 180),
                move("Shoot Up The Class Room", 10, "limitless_red_volley", 220));
    }
    /**
     * Indices are given by hand rather than taken from list order, so the index and the position
     * in the constructor call can drift apart if entries are moved or added.
     */
    private static OriginalMoveJutsu move(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:six_eyes_limitless", "SixEyesLimitlessMode", name, index, icon, cost);
    }
}
