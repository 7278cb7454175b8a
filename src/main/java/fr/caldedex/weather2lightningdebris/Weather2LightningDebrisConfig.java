/*
 * Builds one Forge common config spec holding four bounded settings under a single section. The
 * lightning handler reads these settings each time it processes a strike, so changed values apply
 * to later strikes.
 */
package fr.caldedex.weather2lightningdebris;

import net.minecraftforge.common.ForgeConfigSpec;

public class Weather2LightningDebrisConfig {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ForgeConfigSpec.DoubleValue EXPLOSION_POWER;
    public static final ForgeConfigSpec.IntValue FIRE_DEBRIS_COUNT;
    public static final ForgeConfigSpec.DoubleValue EXPLOSION_RADIUS;
    public static final ForgeConfigSpec.DoubleValue RADIUS_RANDOMNESS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The push here and the pop below put all four settings under this section name, and the
        // spec is built only after the section is closed.
        builder.push("Weather2 Lightning Debris Settings");

        EXPLOSION_POWER = builder
                .comment("Explosion power applied when Weather2 lightning strikes (TNT = 4.0)")
                .defineInRange("explosionPower", 4.0, 0.1, 50.0);

        FIRE_DEBRIS_COUNT = builder
                .comment("Number of fire debris blocks launched by the lightning impact")
                .defineInRange("fireDebrisCount", 12, 0, 200);

        EXPLOSION_RADIUS = builder
                .comment("Base radius of the spherical crater created by the lightning impact")
                .defineInRange("explosionRadius", 2.8, 0.1, 20.0);

        // The handler subtracts a random share of this value from explosionRadius for each block
        // position, so raising it only shrinks the crater. If it exceeds the base radius, a
        // position's radius can fall below zero, and then even the impact block is kept.
        RADIUS_RANDOMNESS = builder
                .comment("Random variation applied to the crater radius (0 = perfect sphere)")
                .defineInRange("radiusRandomness", 0.8, 0.0, 10.0);

        builder.pop();
        COMMON_SPEC = builder.build();
    }
}
