// Stand-in for Minecraft's class.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public record MutableComponent(String key, Object[] args, List<ChatFormatting> styles) implements Component {
    public MutableComponent m_130944_(ChatFormatting... formats) { Collections.addAll(styles, formats); return this; }

    @Override
    public String getString() { return key; }
}
