// Stand-in for Minecraft's fluid state: only whether it is empty.
package net.minecraft.world.level.material;

public record FluidState(boolean m_76178_) {}
