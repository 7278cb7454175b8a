// Stand-in for Minecraft's entity and its type; motion is not kept.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public record EntityType(String id) {}

    public boolean f_19812_;
    private final EntityType type;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    /**
     * Minecraft's constructor takes an entity type and a level, while this one builds a type from
     * an id string alone.
     */
    public Entity(String typeId) { this.type = new EntityType(typeId); }

    public EntityType m_6095_() { return type; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20256_(Vec3 motion) {}

    public CompoundTag getPersistentData() { return persistentData; }
}
