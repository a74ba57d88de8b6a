// Stand-in for Forge's FMLEnvironment. The game's client runs both sides, so it is the default here.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
