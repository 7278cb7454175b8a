// Stand-in for Minecraft's vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    /**
     * Zero length gives NaN here; Minecraft returns zero.
     */
    public Vec3 m_82541_() { return m_82490_(1 / Math.sqrt(x * x + y * y + z * z)); }

    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
}
