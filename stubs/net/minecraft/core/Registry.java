// Stand-in for Minecraft's registry: only the id of a registered value.
package net.minecraft.core;

public interface Registry<T> {
    String m_7981_(T value);
}
