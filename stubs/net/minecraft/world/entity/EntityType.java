// Stand-in for Minecraft's entity type, named by its registry id.
package net.minecraft.world.entity;

public record EntityType(String id) {}
