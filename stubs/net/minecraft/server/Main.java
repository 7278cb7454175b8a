// Stand-in for the server's start: loads the mod, builds a world and ticks it.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.IntStream;

import fr.caldedex.weather2lightningdebris.Weather2LightningDebris;
import fr.caldedex.weather2lightningdebris.Weather2LightningHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class Main {
    public static final BlockState STONE = new BlockState("stone", false, false, 1.5f);
    private static final List<BlockPos> FIELD = IntStream.range(0, 3200)
            .mapToObj(i -> new BlockPos(i % 20 - 10, 56 + i / 400, i / 20 % 20 - 10)).toList();

    /**
     * Unlike the game's server entry point, which starts a dedicated server, this runs the stub
     * world for 200 ticks with entities given as id, x, y, z groups in args, then prints the
     * blasts, lost field blocks and surviving debris.
     */
    public static void main(String[] args) throws Exception {
        ServerLevel level = run(200, args);
        List<String> debris = falling(level);
        System.out.printf("explosions: %s%nblocks lost: %d%ndebris still falling: %d, fire: %d%n", level.explosions,
                lost(level), debris.size(), debris.stream().filter("fire"::equals).count());
    }

    public static ServerLevel run(int ticks, String... entities) throws Exception {
        new Weather2LightningDebris();
        ServerLevel level = new ServerLevel();
        FIELD.forEach(pos -> level.m_7731_(pos, STONE, 3));
        level.m_7731_(new BlockPos(1, 63, 0), new BlockState("water", false, true, 100), 3);
        level.m_7731_(new BlockPos(0, 63, -1), new BlockState("bedrock", false, false, -1), 3);
        for (int i = 0; i + 3 < entities.length; i += 4) {
            Entity entity = new Entity(entities[i]);
            entity.m_6034_(Double.parseDouble(entities[i + 1]), Double.parseDouble(entities[i + 2]),
                    Double.parseDouble(entities[i + 3]));
            level.m_7967_(entity);
        }
        MinecraftServer server = new MinecraftServer(List.of(level));
        for (int tick = 0; tick < ticks; tick++) {
            post(TickEvent.Phase.START, server);
            level.tick();
            post(TickEvent.Phase.END, server);
        }
        return level;
    }

    private static void post(TickEvent.Phase phase, MinecraftServer server) throws Exception {
        for (Method method : Weather2LightningHandler.class.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.invoke(null, new TickEvent.ServerTickEvent(phase, server));
            }
        }
    }

    public static long lost(ServerLevel level) {
        return FIELD.stream().filter(pos -> level.m_8055_(pos).m_60795_()).count();
    }

    public static List<String> falling(ServerLevel level) {
        return level.m_8583_().stream().filter(FallingBlockEntity.class::isInstance)
                .map(entity -> ((FallingBlockEntity) entity).getBlockState().name()).toList();
    }
}
