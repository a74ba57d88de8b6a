// Stand-in for Minecraft's class.
package net.minecraft;

public enum ChatFormatting { GRAY, ITALIC }
