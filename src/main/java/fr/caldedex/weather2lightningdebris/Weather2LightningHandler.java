/*
 * Turns each entity whose registry id is weather2:lightning_bolt into a crater, an explosion and a
 * spray of falling-block debris. At the start of every server tick it scans each level's entities
 * and flags new bolts in persistent data, so each bolt is handled once. For each flagged bolt it
 * carves blocks near the impact, triggers the explosion, and launches the removed states plus a
 * configured number of extra blocks as tagged debris. The same scan keeps tagged debris alive
 * while it is still airborne.
 */
package fr.caldedex.weather2lightningdebris;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Weather2LightningDebris.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class Weather2LightningHandler {
    private static final String WEATHER2_LIGHTNING = "weather2:lightning_bolt";
    private static final String PROCESSED_KEY = "weather2lightningdebris_processed";
    private static final String DEBRIS_KEY = "weather2lightningdebris_debris";

    private Weather2LightningHandler() {}

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the START phase is handled, so each tick runs the scan once instead of twice.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        for (ServerLevel level : event.getServer().m_129785_()) {
            // Bolts are gathered here and processed after the scan, so the block changes and
            // debris entities they produce are not created while the level's entities are still
            // being walked.
            List<Entity> lightningList = new ArrayList<>();
            for (Entity entity : level.m_8583_()) {
                // Reset the fall timer of our debris so it is not discarded while still airborne
                if (entity instanceof FallingBlockEntity falling
                        && falling.getPersistentData().m_128471_(DEBRIS_KEY) && falling.f_31942_ >= 99) {
                    falling.f_31942_ = 0;
                }

                if (isWeather2Lightning(entity)
                        && !entity.getPersistentData().m_128471_(PROCESSED_KEY)) {
                    lightningList.add(entity);
                }
            }

            for (Entity lightning : lightningList) {
                // The flag is set before any work is done, so a bolt that survives for several
                // ticks produces only one crater.
                lightning.getPersistentData().m_128379_(PROCESSED_KEY, true);
                createLightningExplosion(level, lightning);
            }
        }
    }

    /**
     * Other lightning, including vanilla bolts, has a different id, so it returns false and is
     * left alone.
     */
    private static boolean isWeather2Lightning(Entity entity) {
        return WEATHER2_LIGHTNING.equals(BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()).toString());
    }

    private static void createLightningExplosion(ServerLevel level, Entity lightning) {
        BlockPos impactPos = lightning.m_20183_();
        // Blocks are removed before the explosion. The list keeps their original states so they
        // can be reused as debris.
        List<BlockState> debrisStates = collectAndRemoveBlocks(level, impactPos);

        // ExplosionInteraction.NONE leaves terrain untouched, so the only blocks removed are those
        // from the manual crater above.
        level.m_255391_(null, lightning.m_20185_(), lightning.m_20186_(), lightning.m_20189_(),
                Weather2LightningDebrisConfig.EXPLOSION_POWER.get().floatValue(),
                false, Level.ExplosionInteraction.NONE);

        RandomSource random = level.m_213780_();
        for (BlockState state : debrisStates) {
            spawnDebris(level, impactPos, state, random);
        }

        // A fire count of 0 skips this loop, leaving only debris from the removed blocks.
        int fireCount = Weather2LightningDebrisConfig.FIRE_DEBRIS_COUNT.get();
        for (int i = 0; i < fireCount; i++) {
            spawnDebris(level, impactPos, Blocks.f_50083_.m_49966_(), random);
        }
    }

    private static List<BlockState> collectAndRemoveBlocks(ServerLevel level, BlockPos impactPos) {
        List<BlockState> states = new ArrayList<>();
        double radius = Weather2LightningDebrisConfig.EXPLOSION_RADIUS.get();
        double randomness = Weather2LightningDebrisConfig.RADIUS_RANDOMNESS.get();
        RandomSource random = level.m_213780_();

        // The fixed box limits removal to 3 blocks horizontally and 2 blocks vertically, whatever
        // radius is configured.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -3; dz <= 3; dz++) {
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // A new draw is made for every position, which gives the crater a ragged edge.
                    // With the defaults and a draw of 0.5, the effective radius is 2.8 - 0.4 =
                    // 2.4, so a cell at dx=2, dy=1 (distance about 2.24) is removed, while one at
                    // dx=2, dy=2 (about 2.83) is not.
                    double effectiveRadius = radius - random.m_188500_() * randomness;
                    if (distance > effectiveRadius) {
                        continue;
                    }

                    BlockPos pos = impactPos.m_7918_(dx, dy, dz);
                    BlockState state = level.m_8055_(pos);
                    if (state.m_60795_() || !state.m_60819_().m_76178_() || state.m_60800_(level, pos) < 0) {
                        continue;
                    }

                    states.add(state);
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }

        return states;
    }

    private static void spawnDebris(ServerLevel level, BlockPos impactPos, BlockState state, RandomSource random) {
        FallingBlockEntity debris = FallingBlockEntity.m_201971_(level, impactPos, state);

        // Debris starts 2.5 above the impact block's center, with a horizontal offset of (draw -
        // 0.5) * 2.5. For example, a draw of 0.9 shifts x by 1.0.
        double sx = impactPos.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 2.5;
        double sy = impactPos.m_123342_() + 2.5;
        double sz = impactPos.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 2.5;
        debris.m_6034_(sx, sy, sz);

        debris.f_31942_ = 1;
        debris.f_31943_ = false;
        // This tag is how the tick scan later recognizes the entity as debris.
        debris.getPersistentData().m_128379_(DEBRIS_KEY, true);

        // As an example, draws of 1.0, 0.5 and 0.5 give the raw vector (1.0, 0.6, 0.0) before
        // m_82541_ and m_82490_(0.75) are applied.
        double vx = random.m_188500_() * 2.0 - 1.0;
        double vy = random.m_188500_() * 0.8 + 0.2;
        double vz = random.m_188500_() * 2.0 - 1.0;
        Vec3 velocity = new Vec3(vx, vy, vz).m_82541_().m_82490_(0.75);
        debris.m_20256_(velocity);
        debris.f_19812_ = true;

        level.m_7967_(debris);
    }
}
