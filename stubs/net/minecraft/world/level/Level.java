// Stand-in for Minecraft's level: only the explosion interaction that breaks no block.
package net.minecraft.world.level;

public abstract class Level {
    public enum ExplosionInteraction { NONE }
}
