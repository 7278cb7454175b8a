// Stand-in for Minecraft's built-in registries: only entity types.
package net.minecraft.core.registries;

import net.minecraft.world.entity.Entity.EntityType;

public final class BuiltInRegistries {
    public static final Registry<EntityType> f_256780_ = EntityType::id;

    public interface Registry<T> { String m_7981_(T value); }
}
