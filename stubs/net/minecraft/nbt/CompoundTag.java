// Stand-in for Minecraft's compound tag: flags only.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Boolean> {
    public boolean m_128471_(String key) { return getOrDefault(key, false); }

    public void m_128379_(String key, boolean value) { put(key, value); }
}
