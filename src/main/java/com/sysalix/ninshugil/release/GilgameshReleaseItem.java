/*
 * Builds a release item with thirteen moves, indices 0 to 12. Each move is an OriginalMoveJutsu
 * tied to the key_to_gate_of_babylon source item under the GateKeyMode key. Costs range from 60
 * for Gate Linear Shot up to 1500 for Golden I Am Atomic.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;

public final class GilgameshReleaseItem extends OriginalReleaseBase {
    public GilgameshReleaseItem() {
        super(new Item.Properties().m_41487_(1), original("Gate Linear Shot", 0, "gil_linear", 60),
                original("Gate Barrage", 1, "gil_barrage", 140), original("Gate Dome", 2, "gil_dome", 240),
                original("Enkidu, Chains of Heaven", 3, "gil_enkidu", 320), original("Golden Dash Slash", 4, "gil_dash", 150),
                original("Golden Cut Field", 5, "gil_cut_field", 250), original("Golden Iaido Chain", 6, "gil_iaido", 270),
                original("Golden Sever", 7, "gil_sever", 320), original("Golden Armor Manifest", 8, "gil_armor", 300),
                original("Blessed By The Sparks Of Black", 9, "gil_yuji_armor", 300), original("Golden I Am Atomic", 10, "gil_atomic", 1500),
                original("Golden I Am The All Range Atomic", 11, "gil_all_atomic", 541),
                original("Golden I Am Atomic (Fakeout)", 12, "gil_atomic_fakeout", 581));
    }
    /**
     * Only the name, index, icon and cost vary between moves. The source item id and mode key are
     * the same for every entry, so changing either one here affects all thirteen.
     */
    private static OriginalMoveJutsu original(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu("voidscythe:key_to_gate_of_babylon", "GateKeyMode", name, index, icon, cost);
    }
}
