// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

public record BlockState(String name, boolean m_60795_, boolean fluid, float hardness) {
    public record FluidState(boolean m_76178_) {}

    /**
     * Derived only from the fluid flag, unlike Minecraft, where the block supplies its fluid
     * state.
     */
    public FluidState m_60819_() { return new FluidState(!fluid); }

    public float m_60800_(Object level, Object pos) { return hardness; }
}
