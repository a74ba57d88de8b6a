// Stand-in for Forge's class.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * Extends Player and takes no profile, unlike Forge's, which extends ServerPlayer with a
 * GameProfile.
 */
public class FakePlayer extends Player {
    public FakePlayer(ServerLevel level) { super(level); }
}
