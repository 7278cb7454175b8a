/*
 * Mod entry point whose constructor registers the common config spec, so the four crater and
 * debris settings are loaded under the mod id declared here.
 */
package fr.caldedex.weather2lightningdebris;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Weather2LightningDebris.MOD_ID)
public class Weather2LightningDebris {
    public static final String MOD_ID = "weather2lightningdebris";

    public Weather2LightningDebris() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Weather2LightningDebrisConfig.COMMON_SPEC);
    }
}
