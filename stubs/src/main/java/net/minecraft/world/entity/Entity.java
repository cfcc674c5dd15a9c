package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Stand-in for Minecraft's Entity with Forge's additions: a position, looking along +z, a team,
 * a 0.6 x 1.8 box with eyes at 1.62, persistent data and capabilities. getCapability answers a
 * java.util.Optional, which has the LazyOptional members the project calls.
 */
public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();
    private Vec3 position = new Vec3(0, 0, 0);
    private String team;
    private boolean shiftKeyDown;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public Vec3 m_20182_() { return position; }
    public Vec3 m_146892_() { return position.m_82520_(0, 1.62D, 0); }
    /**
     * Always +z here; Minecraft derives the look vector from the pitch and yaw.
     */
    public Vec3 m_20154_() { return new Vec3(0, 0, 1); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3D, position.f_82480_, position.f_82481_ - 0.3D,
                position.f_82479_ + 0.3D, position.f_82480_ + 1.8D, position.f_82481_ + 0.3D);
    }

    public double m_20280_(Entity other) { return position.distanceToSqr(other.position); }

    public boolean m_6084_() { return true; }

    public void setTeam(String team) { this.team = team; }
    public boolean m_7307_(Entity other) { return team != null && Objects.equals(team, other.team); }

    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public CompoundTag getPersistentData() { return persistentData; }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCapability(Capability<T> capability) {
        // Creates the data on first ask, so the answer is never empty; Forge's is empty unless a
        // provider was attached.
        return Optional.of((T) capabilities.computeIfAbsent(capability, Capability::create));
    }
}
