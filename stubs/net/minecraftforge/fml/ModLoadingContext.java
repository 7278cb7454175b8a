// Stand-in for Forge's mod loading context: constructs a mod and loads its config file from config/ with night-config.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public static Object construct(Class<?> mod) throws ReflectiveOperationException {
        INSTANCE.modId = mod.getAnnotation(Mod.class).value();
        return mod.getConstructor().newInstance();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        spec.load(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
