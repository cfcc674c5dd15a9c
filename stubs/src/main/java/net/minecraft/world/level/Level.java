package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's Level: its side, its game time, its entities and its damage sources. */
public class Level {
    public final boolean f_46443_;
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    /**
     * Stays put until setGameTime; Minecraft's game time advances every tick.
     */
    private long gameTime;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public DamageSources m_269111_() { return damageSources; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
}
