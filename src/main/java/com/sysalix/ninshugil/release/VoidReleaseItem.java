/*
 * Builds a release item with nine moves, indices 0 to 8. Each move is an OriginalMoveJutsu tied to
 * the void_scythe source item under the VoidScytheMode key. Costs range from 80 for Call of the
 * Void up to 1800 for Abyssal Judgement.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class VoidReleaseItem extends OriginalReleaseBase {
    public VoidReleaseItem() {
        super(new Item.Properties().m_41487_(1), original("Black Hole", 0, "void_black_hole", 180),
                original("Void Cleave", 1, "void_cleave", 100), original("Call of the Void", 2, "void_call", 80),
                original("Void Rift", 3, "void_rift", 360), original("Event Horizon", 4, "void_event_horizon", 400),
                original("Void Prison", 5, "void_prison", 320), original("Singularity Dash", 6, "void_dash", 160),
                original("Endless Night", 7, "void_endless_night", 360), original("Abyssal Judgement", 8, "void_judgement", 1800));
    }
    /**
     * Every move shares this source item and mode key, so the index alone tells the moves apart.
     */
    private static OriginalMoveJutsu original(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:void_scythe", "VoidScytheMode", name, index, icon, cost);
    }
}
