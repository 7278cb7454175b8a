// Stand-in for Minecraft's compound tag: boolean flags only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Boolean> flags = new HashMap<>();

    public boolean m_128471_(String key) {
        return flags.getOrDefault(key, false);
    }

    public void m_128379_(String key, boolean value) {
        flags.put(key, value);
    }
}
