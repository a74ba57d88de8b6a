/*
 * Defines the mod's common config and two blacklist checks that use it. The static block defines
 * every entry on one builder and builds SPEC only at the end, so every value field is set before
 * SPEC exists. The isBlacklisted overloads read the lists each time they are called, so a changed
 * blacklist affects the next check.
 */
package selim.mob_block_shifters;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Common config, loaded by Forge through SPEC. Blacklists hold ids such as "minecraft:bedrock".
 */
public class Config {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue PICKUP_UNBREAKABLE_BLOCKS;
    public static final ForgeConfigSpec.BooleanValue PICKUP_BOSSES;
    public static final ForgeConfigSpec.IntValue TILE_ENTITY_MOVE_DURABILTY_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue UNBREAKABLE_BLOCK_MOVE_DURABILITY_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue BOSS_MOVE_DURABILITY_MULTIPLIER;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLOCK_BLACKLIST;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ENTITY_BLACKLIST;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        PICKUP_UNBREAKABLE_BLOCKS = builder.comment("Allow picking up unbreakable blocks").define("pickupUnbreakableBlocks", false);
        PICKUP_BOSSES = builder.comment("Allow capturing bosses").define("pickupBosses", false);
        // Each multiplier must stay within 1..32. They scale the damage a shifter takes when it
        // puts down a heavy load; for example, the boss default of 4 is the damage the tests
        // expect for releasing a wither.
        TILE_ENTITY_MOVE_DURABILTY_MULTIPLIER = builder.comment("Damage multiplier for blocks with a block entity").defineInRange("tileEntityMoveDurabilityMultiplier", 2, 1, 32);
        UNBREAKABLE_BLOCK_MOVE_DURABILITY_MULTIPLIER = builder.comment("Damage multiplier for unbreakable blocks").defineInRange("unbreakableBlockMoveDurabilityMultiplier", 2, 1, 32);
        BOSS_MOVE_DURABILITY_MULTIPLIER = builder.comment("Damage multiplier for bosses").defineInRange("bossMoveDurabilityMultiplier", 4, 1, 32);
        // The validator only checks that each element is a String, so a misspelt or unknown id is
        // accepted and simply never matches.
        BLOCK_BLACKLIST = builder.comment("Blocks never picked up").defineList("blockBlacklist", List.of(), id -> id instanceof String);
        ENTITY_BLACKLIST = builder.comment("Entities never captured").defineList("entityBlacklist", List.of(), id -> id instanceof String);
        SPEC = builder.build();
    }

    /**
     * Compares the block's full registry id as text, for example "minecraft:chest". An entry must
     * include its namespace and match exactly. A block with no key becomes the text "null".
     */
    public static boolean isBlacklisted(Block block) {
        return BLOCK_BLACKLIST.get().contains(String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
    }

    /**
     * Uses the same exact-text test on the id of the entity's type, so the entry "minecraft:pig"
     * covers every pig.
     */
    public static boolean isBlacklisted(Entity entity) {
        return ENTITY_BLACKLIST.get().contains(String.valueOf(EntityType.m_20613_(entity.m_6095_())));
    }
}
