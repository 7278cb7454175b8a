// Stand-in for Minecraft's blocks: only air and fire.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    public static final Block f_50016_ = new Block(new BlockState("air", true, false, 0));
    public static final Block f_50083_ = new Block(new BlockState("fire", false, false, 0));

    public record Block(BlockState m_49966_) {}
}
