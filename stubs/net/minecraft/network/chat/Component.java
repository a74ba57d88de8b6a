// Stand-in for Minecraft's class. With no language loaded, a text reads as its key.
package net.minecraft.network.chat;

import java.util.ArrayList;

public interface Component {
    String getString();

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args, new ArrayList<>()); }
    static MutableComponent m_237115_(String key) { return m_237110_(key); }
    static MutableComponent m_237119_() { return m_237110_(""); }
}
