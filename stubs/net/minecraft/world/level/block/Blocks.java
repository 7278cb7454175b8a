// Stand-in for Minecraft's blocks: only air and fire.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class Blocks {
    public static final Block f_50016_ = new Block(new BlockState("air", true, new FluidState(true)));
    public static final Block f_50083_ = new Block(new BlockState("fire", false, new FluidState(true)));
}
