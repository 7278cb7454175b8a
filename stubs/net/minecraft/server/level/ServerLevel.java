// Stand-in for Minecraft's server level; its tick drops falling blocks after 100 ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public record Blast(double x, double y, double z, float power) {}

    public final List<Blast> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = new Random()::nextDouble;

    public List<Entity> m_8583_() { return entities; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

    public void m_7967_(Entity entity) { entities.add(entity); }

    public RandomSource m_213780_() { return random; }

    public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire,
            ExplosionInteraction interaction) {
        explosions.add(new Blast(x, y, z, power));
    }

    /**
     * Falling blocks never move or land here: each tick only raises their timer and removes them
     * once it passes 100, whereas Minecraft's falling blocks fall under gravity and settle as
     * blocks.
     */
    public void tick() {
        entities.removeIf(entity -> entity instanceof FallingBlockEntity falling && ++falling.f_31942_ > 100);
    }
}
