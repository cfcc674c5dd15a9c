package net.saberart.ninshuorigins.common.item.release;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.saberart.ninshuorigins.common.data.Jutsu;
import net.saberart.ninshuorigins.common.jutsu.NinshuJutsu;
import net.saberart.ninshuorigins.common.utils.ChakraUtils;

/** Stand-in for the jutsu mod's release item: holds its jutsu, lists their names and casts them. */
public class Release_Base extends Item {
    private final List<NinshuJutsu> jutsus;

    public Release_Base(Item.Properties properties, Jutsu.Enum category, NinshuJutsu... jutsus) {
        super(properties);
        this.jutsus = List.of(jutsus);
    }

    /** The mod's own naming: the jutsu's class name. */
    protected String getDisplayNameForJutsu(NinshuJutsu jutsu) { return jutsu.getClass().getSimpleName(); }

    public List<String> getJutsuNames() { return jutsus.stream().map(this::getDisplayNameForJutsu).toList(); }

    /**
     * Casts the jutsu at index: it must be unlocked and not on cooldown, and the player's chakra
     * must cover its cost, which is then taken. Returns whether it was cast.
     */
    public boolean castJutsu(Player player, int index, float strength) {
        NinshuJutsu jutsu = jutsus.get(index);
        Level level = player.level();
        if (!jutsu.isUnlocked(player, level) || jutsu.onCooldown(player, level)
                || !ChakraUtils.consume(player, jutsu.getCost())) return false;
        jutsu.executeJutsu(player, level, strength);
        return true;
    }
}
