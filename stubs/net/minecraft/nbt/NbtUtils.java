// Stand-in for Minecraft's class.
package net.minecraft.nbt;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
    /**
     * Puts facing beside Name in upper case, whereas the game nests lower-case properties under
     * Properties.
     */
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
        tag.m_128359_("facing", state.facing().name());
        return tag;
    }

    // An unknown block id reads as air, as in the game.
    public static BlockState m_129241_(CompoundTag tag) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
        return new BlockState(block == null ? Blocks.f_50016_ : block, Direction.valueOf(tag.m_128461_("facing")));
    }
}
