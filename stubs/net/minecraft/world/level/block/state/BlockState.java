// Stand-in for Minecraft's block state: its name, whether it is air, and its fluid state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public record BlockState(String name, boolean m_60795_, FluidState m_60819_) {}
