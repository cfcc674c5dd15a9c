/*
 * Builds a release item with sixteen moves, indices 0 to 15. Each move is an OriginalMoveJutsu
 * tied to the king_of_curses source item under the KingOfCursesMode key. Costs range from 40 for
 * Dismiss Shikigami up to 600 for Mahoraga.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class ShrineReleaseItem extends OriginalReleaseBase {
    public ShrineReleaseItem() {
        super(new Item.Properties().m_41487_(1), move("Dismantle", 0, "shrine_dismantle", 90), move("Cleave", 1, "shrine_cleave", 110),
                move("Cleave Combo", 2, "shrine_cleave_combo", 150), move("Spiderweb", 3, "shrine_spiderweb", 170),
                move("World Cutting Slash", 4, "shrine_world_slash", 350), move("Malevolent Shrine", 5, "shrine_domain", 500),
                move("Divine Punishment", 6, "shrine_punishment", 220), move("Piercing Water", 7, "shrine_water", 130),
                move("Divine Dogs", 8, "shrine_dogs", 160), move("Divine Dog Totality", 9, "shrine_totality", 220),
                move("Mahoraga", 10, "shrine_mahoraga", 600), move("Merged Beast Agito", 11, "shrine_agito", 500),
                move("RCT Output", 12, "shrine_rct", 160), move("Giant Nue", 13, "shrine_nue", 260),
                move("Shadow Storage", 14, "shrine_storage", 100), move("Dismiss Shikigami", 15, "shrine_dismiss", 40));
    }
    /**
     * The source item id and mode key are fixed here for all sixteen moves, while the hand-written
     * index in each call separates them. Two moves given the same index would be built with
     * identical index values.
     */
    private static OriginalMoveJutsu move(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:king_of_curses", "KingOfCursesMode", name, index, icon, cost);
    }
}
