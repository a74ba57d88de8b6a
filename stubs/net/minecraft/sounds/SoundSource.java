// Stand-in for Minecraft's class.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
