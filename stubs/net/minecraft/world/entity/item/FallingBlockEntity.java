// Stand-in for Minecraft's falling block: its state and fall timer.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    public int f_31942_;
    public boolean f_31943_;
    private final BlockState state;

    private FallingBlockEntity(BlockState state) {
        super("minecraft:falling_block");
        this.state = state;
    }

    /**
     * Unlike Minecraft, this neither adds the entity to the level nor clears pos.
     */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(state);
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        return entity;
    }

    public BlockState getBlockState() { return state; }
}
