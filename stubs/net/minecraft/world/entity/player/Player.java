// Stand-in for Minecraft's class.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) { super(EntityType.f_20532_, level); }

    // Only the player's own client would hear this.
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
