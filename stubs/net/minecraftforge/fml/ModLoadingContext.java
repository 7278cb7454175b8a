// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    /**
     * Forge registers the spec for later loading; here the file is parsed at once.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Class<?> mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        String file = mod.getAnnotation(Mod.class).value() + "-" + type.name().toLowerCase() + ".toml";
        spec.config = new TomlParser().parse(Path.of("config", file), FileNotFoundAction.READ_NOTHING);
    }
}
