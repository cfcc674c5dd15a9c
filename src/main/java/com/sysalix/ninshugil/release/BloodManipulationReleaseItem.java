/*
 * Builds a release item with twelve moves, indices 0 to 11. Each move is an OriginalMoveJutsu tied
 * to the death_painting_blood_manipulation source item under the BloodManipulationMode key, and
 * the costs run from 90 to 500.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class BloodManipulationReleaseItem extends OriginalReleaseBase {
    public BloodManipulationReleaseItem() {
        super(new Item.Properties().m_41487_(1),
                move("Piercing Blood", 0, "blood_piercing", 90), move("Flowing Red Scale", 1, "blood_red_scale", 110),
                move("Blood Whip", 2, "blood_whip", 100), move("Crimson Net", 3, "blood_net", 130),
                move("Blood Spears", 4, "blood_spears", 160), move("Supernova", 5, "blood_supernova", 190),
                move("Slicing Exorcism", 6, "blood_slicing", 180), move("Blood Domain", 7, "blood_domain", 450),
                move("Maximum Output: Supernova", 8, "blood_max_supernova", 320),
                move("Blood Bomb", 9, "blood_bomb", 190), move("Blood Prison", 10, "blood_prison", 220),
                move("Death Painting: Crimson Catastrophe", 11, "blood_catastrophe", 500));
    }
    /**
     * The index is written by hand and passed straight through, so inserting a move in the middle
     * means renumbering every move after it; V6PowerReleaseItem instead numbers its moves by
     * position.
     */
    private static OriginalMoveJutsu move(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:death_painting_blood_manipulation", "BloodManipulationMode", name, index, icon, cost);
    }
}
