// Stand-in for Forge's mod config: only its COMMON type.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
