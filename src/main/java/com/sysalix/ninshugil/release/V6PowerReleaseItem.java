/*
 * Provides one generic release item class for several registered items, each built from a source
 * item id and a list of Move records. The class turns each record into an OriginalMoveJutsu under
 * the V6SelectedAbility key.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.world.item.Item;
import net.saberart.ninshuorigins.common.jutsu.NinshuJutsu;

public final class V6PowerReleaseItem extends OriginalReleaseBase {
    public V6PowerReleaseItem(String sourceItemId, Move... moves) {
        super(new Item.Properties().m_41487_(1), build(sourceItemId, moves));
    }
    /**
     * The index is the array position, so the first Move gets index 0 and the fourth gets 3. With
     * no moves, the result is an empty array.
     */
    private static NinshuJutsu[] build(String sourceItemId, Move[] moves) {
        NinshuJutsu[] result = new NinshuJutsu[moves.length];
        for (int i = 0; i < moves.length; i++) {
            Move move = moves[i];
            result[i] = new OriginalMoveJutsu(sourceItemId, "V6SelectedAbility", move.name, i, move.icon, move.chakra);
        }
        return result;
    }
    /**
     * The record's chakra value is passed on as the jutsu's cost, and its name as the move name.
     */
    public record Move(String name, String icon, int chakra) {}
}
