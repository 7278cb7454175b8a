/*
 * Runs the mod's tick handler in the stub world of Main.run and checks what a Weather2 lightning
 * bolt leaves behind. One test sets the config, then expects one blast, three stone blocks turned
 * to air, and three stone plus three fire debris still present after 200 ticks. The other shows
 * that a START tick resets the fall timer of the mod's debris only.
 */
package fr.caldedex.weather2lightningdebris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraftforge.event.TickEvent;

class Weather2LightningHandlerTest {
    @Test
    void weather2BoltBlastsOneConfiguredCraterWhoseDebrisStayAirborne() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("weather2lightningdebris-common.toml"), """
                ["Weather2 Lightning Debris Settings"]
                explosionPower = 2.5
                fireDebrisCount = 3
                explosionRadius = 1.5
                radiusRandomness = 0.0
                """);
        // Arguments come in groups of four (id, x, y, z), and the vanilla bolt at x 5.5 must cause
        // no blast.
        ServerLevel level = Main.run(200, "weather2:lightning_bolt", "0.5", "64", "0.5",
                "minecraft:lightning_bolt", "5.5", "64", "0.5");

        assertEquals(List.of(new ServerLevel.Blast(0.5, 64, 0.5, 2.5f)), level.explosions);
        assertEquals(3, Main.lost(level));
        // Water at (1,63,0) and bedrock at (0,63,-1) also border the bolt, yet only these three
        // stone blocks are lost.
        for (int[] xz : new int[][] {{0, 0}, {-1, 0}, {0, 1}}) {
            assertTrue(level.m_8055_(new BlockPos(xz[0], 63, xz[1])).m_60795_());
        }
        // The stub level removes falling blocks after 100 ticks, so these survive 200 ticks only
        // through the timer reset.
        assertEquals(List.of("stone", "stone", "stone", "fire", "fire", "fire"), Main.falling(level));
    }

    @Test
    void onlyTheModsDebrisHaveTheirFallTimerReset() throws Exception {
        ServerLevel level = Main.run(1, "weather2:lightning_bolt", "0.5", "64", "0.5");
        // Index 0 holds the bolt, so index 1 is the mod's first debris.
        FallingBlockEntity debris = (FallingBlockEntity) level.m_8583_().get(1);
        FallingBlockEntity other = FallingBlockEntity.m_201971_(level, new BlockPos(5, 70, 5), Main.STONE);
        level.m_7967_(other);
        debris.f_31942_ = other.f_31942_ = 99;

        Weather2LightningHandler.onServerTick(
                new TickEvent.ServerTickEvent(TickEvent.Phase.START, new MinecraftServer(List.of(level))));

        assertEquals(List.of(0, 99), List.of(debris.f_31942_, other.f_31942_));
    }
}
