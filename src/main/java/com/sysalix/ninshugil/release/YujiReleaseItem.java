/*
 * Builds a release item with thirteen moves, indices 0 to 12. Each move is an OriginalMoveJutsu
 * tied to the modulo_yuji source item under the ModuloYujiMode key. Costs range from 70 for
 * Divergent Fist up to 550 for the last move.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class YujiReleaseItem extends OriginalReleaseBase {
    public YujiReleaseItem() {
        super(new Item.Properties().m_41487_(1), move("Divergent Fist", 0, "yuji_divergent", 70),
                move("Black Flash Rush", 1, "yuji_black_flash_rush", 170),
                move("Blood Piercing Punch", 2, "yuji_blood_punch", 120),
                move("Shrine Combo", 3, "yuji_shrine_combo", 170), move("Flowing Red Scale", 4, "yuji_red_scale", 130),
                move("Manji Kick", 5, "yuji_manji", 80), move("Cursed Barrage", 6, "yuji_barrage", 150),
                move("Awakened Vessel", 7, "yuji_awakened", 300), move("Casual Dismantle", 8, "yuji_dismantle", 90),
                move("Black Flash", 9, "yuji_black_flash", 140), move("Shrine", 10, "yuji_shrine", 400),
                move("Rasen-Cleave", 11, "yuji_rasen_cleave", 230),
                move("This Our Jujutsu Kaisen", 12, "yuji_jjk", 550));
    }
    /**
     * The name and icon here are labels for the release item. The index and cost are handed
     * unchanged to OriginalMoveJutsu together with the shared source item and mode key.
     */
    private static OriginalMoveJutsu move(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:modulo_yuji", "ModuloYujiMode", name, index, icon, cost);
    }
}
