/*
 * Runs the mod end to end against the Minecraft and Forge classes under stubs. The static block
 * loads the mod once, tags the wither as a boss and gives the pig a spawn egg. JUnit builds a new
 * instance for each test, so every test gets a fresh ServerLevel and Player. Registries and config
 * are shared across tests, which is why resetConfig restores the config after each one. The tests
 * assert on item tags, positions, damage and tooltip text.
 */
package selim.mob_block_shifters;

import static org.junit.jupiter.api.Assertions.*;
import static selim.mob_block_shifters.MobBlockShifters.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class MobBlockShiftersTest {
    /**
     * A destroy time of -1 marks a block as unbreakable in the game, so bedrock and the gateway
     * move only when PICKUP_UNBREAKABLE_BLOCKS is on. The chest and the gateway have block
     * entities, which raise the placement damage.
     */
    static final Block CHEST = block("chest", 2, true), BEDROCK = block("bedrock", -1, false), GATEWAY = block("end_gateway", -1, true);
    static final EntityType<LivingEntity> PIG = type("pig"), WITHER = type("wither");

    static {
        // This runs before the first get() on the mod's registry objects. The load test checks the
        // items, common config and colour handler it leaves behind.
        ModLoader.load();
        // Boss status comes from this tag, so the wither is refused unless PICKUP_BOSSES is on.
        WITHER.tags.add(Tags.EntityTypes.BOSSES);
        new SpawnEggItem(PIG, 0xF0A5A2, 0xDB635F, new Item.Properties());
    }

    // The player uses blocks on the top of pos; a dispenser at pos faces north.
    final BlockPos pos = new BlockPos(0, 64, 0), up = pos.m_121945_(Direction.UP);
    /**
     * Created per instance, so blocks and entities from one test never reach another.
     */
    final ServerLevel level = new ServerLevel();
    /**
     * Not final, because the pickup test swaps in a player on a client-side level.
     */
    Player player = new Player(level);

    /**
     * A one-part id lands in the minecraft namespace, so "chest" becomes minecraft:chest and
     * matches the blacklist entries used below.
     */
    static Block block(String id, float destroyTime, boolean hasBlockEntity) {
        Block block = new Block(destroyTime, false, hasBlockEntity);
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }

    static EntityType<LivingEntity> type(String id) {
        EntityType<LivingEntity> type = new EntityType<>(LivingEntity::new);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    @AfterEach
    void resetConfig() {
        Config.PICKUP_UNBREAKABLE_BLOCKS.set(false);
        Config.PICKUP_BOSSES.set(false);
        Config.BLOCK_BLACKLIST.set(List.of());
        Config.ENTITY_BLACKLIST.set(List.of());
    }

    ItemStack use(ItemStack stack) {
        return ModLoader.use(player, stack, pos);
    }

    /**
     * For blocks with a block entity, an Items marker goes into the data tag so the tests can
     * follow it through pickup and placement.
     */
    ItemStack pickUp(Block block) {
        player.m_9236_().m_46597_(pos, block.m_49966_());
        if (block.hasBlockEntity) player.m_9236_().m_7702_(pos).data.m_128359_("Items", "diamonds");
        return use(new ItemStack(BLOCK_SHIFTER_EMPTY.get()));
    }

    LivingEntity spawn(EntityType<LivingEntity> type) {
        LivingEntity entity = type.m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Calls pickupEntity directly, bypassing the click handlers. A result with no tag means the
     * capture was refused.
     */
    ItemStack capture(Entity entity) {
        return MobShifterItem.pickupEntity(new ItemStack(MOB_SHIFTER_EMPTY.get()), player, entity);
    }

    /**
     * The stack holds only an id and no entity data, which is enough for the tooltip, tint and
     * release checks.
     */
    ItemStack holding(String entityId) {
        ItemStack stack = new ItemStack(MOB_SHIFTER.get());
        stack.m_41784_().m_128359_("entity", entityId);
        return stack;
    }

    /**
     * Sets the block at pos, then runs the DispenseItemBehavior that the block returns for the
     * stack, using a BlockSource at pos.
     */
    ItemStack dispense(ItemStack stack) {
        level.m_46597_(pos, Blocks.f_50061_.m_49966_());
        return Blocks.f_50061_.m_7216_(stack).m_6115_(new BlockSource(level, pos), stack);
    }

    // Each line's key, without the mod's prefix, and its arguments.
    String tooltip(ItemStack stack) {
        // For example, a filled block shifter gives
        // block_shifter_contains_known_block[block.minecraft.chest]|[]|block_shifter_click_to_release[].
        // A blank line shows as [], and a Component argument shows as its key, because Component
        // text reads as its key here.
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, null);
        return String.join("|", lines.stream().map(line -> line.getString().replace("misc.mob_block_shifters.", "")
                + List.of(((MutableComponent) line).args()).stream().map(arg -> arg instanceof Component name ? name.getString() : arg).toList()).toList());
    }

    @Test
    void load() {
        assertInstanceOf(MobShifterItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, "mob_shifter_empty")));
        assertSame(Config.SPEC, ModLoadingContext.get().configs().get(ModConfig.Type.COMMON));
        assertNotNull(ModLoader.ITEM_COLORS.colors.get(MOB_SHIFTER_EMPTY.get()));
    }

    @Test
    void blockPickup() {
        // The tag keeps the state as NbtUtils writes it, along with the chest's data and its old
        // x, y and z. The test also checks that pos is left as air and a sound was played.
        ItemStack filled = pickUp(CHEST);
        assertEquals("{state={Name=minecraft:chest, facing=NORTH}, data={Items=diamonds, x=0, y=64, z=0}}", filled.m_41783_().toString());
        assertSame(BLOCK_SHIFTER.get(), filled.m_41720_());
        assertTrue(level.m_46859_(pos));
        assertFalse(level.sounds.isEmpty());
    }

    @Test
    void blockPlacement() {
        // The block entity data lands on up with y moved from 64 to 65, and the stack turns back
        // into the empty shifter. The damage is 2, the default block entity multiplier.
        ItemStack empty = use(pickUp(CHEST));
        assertEquals("{Items=diamonds, x=0, y=65, z=0}", level.m_7702_(up).data.toString());
        assertSame(BLOCK_SHIFTER_EMPTY.get(), empty.m_41720_());
        assertEquals(2, empty.m_41773_());
    }

    @Test
    void blockShifterTooltip() {
        assertEquals("block_shifter_contains_known_block[block.minecraft.chest]|[]|block_shifter_click_to_release[]", tooltip(pickUp(CHEST)));
        assertEquals("block_shifter_empty[]|[]|block_shifter_click_to_pickup[]", tooltip(new ItemStack(BLOCK_SHIFTER_EMPTY.get())));
    }

    @Test
    void mobCapture() {
        ItemStack stack = new ItemStack(MOB_SHIFTER_EMPTY.get());
        // Left-click capture puts the filled shifter in the main hand and removes the pig from the
        // level. The other entity path, m_6880_, also reports SUCCESS on a second pig.
        assertTrue(stack.m_41720_().onLeftClickEntity(stack, player, spawn(PIG)));
        assertEquals("minecraft:pig", player.m_21120_(InteractionHand.MAIN_HAND).m_41783_().m_128461_("entity"));
        assertTrue(level.entities.isEmpty());
        assertEquals(InteractionResult.SUCCESS, stack.m_41720_().m_6880_(stack, player, spawn(PIG), InteractionHand.MAIN_HAND));
    }

    @Test
    void mobRelease() {
        // The persistent data survives the round trip. The pig comes back at x and z 0.5 with y
        // 65.25, which is up's y plus 0.25, and the release costs 1 damage.
        spawn(PIG).getPersistentData().m_128359_("Name", "Wilbur");
        ItemStack empty = use(capture(level.entities.get(0)));
        Entity pig = level.entities.get(0);
        assertEquals(List.of(0.5, 65.25, 0.5, "Wilbur"), List.of(pig.f_19854_, pig.f_19855_, pig.f_19856_, pig.getPersistentData().m_128461_("Name")));
        assertEquals(1, empty.m_41773_());
        // The context has no hit result, so the empty shifter must fail before asking for a
        // position.
        assertEquals(InteractionResult.FAIL, empty.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, empty, null)));
        // No player in the context.
        assertSame(MOB_SHIFTER_EMPTY.get(), MobShifterItem.placeEntity(new UseOnContext(level, null, InteractionHand.MAIN_HAND, capture(pig), new BlockHitResult(null, Direction.UP, pos, false))).m_41720_());
    }

    @Test
    void mobShifterTooltip() {
        assertEquals("mob_shifter_contains_known_entity[entity.minecraft.pig]|[]|mob_shifter_click_to_release[]", tooltip(holding("minecraft:pig")));
        assertEquals("mob_shifter_contains_unknown_entity[]|[]|mob_shifter_click_to_release[]", tooltip(holding("minecraft:ghost")));
        assertEquals("mob_shifter_empty[]|[]|mob_shifter_click_to_pickup[]", tooltip(new ItemStack(MOB_SHIFTER_EMPTY.get())));
    }

    @Test
    void mobShifterTint() {
        var color = ModLoader.ITEM_COLORS.colors.get(MOB_SHIFTER.get());
        ItemStack pig = holding("minecraft:pig");
        // Layer 0 stays white (-1), layer 1 gets the egg's background colour and layer 2 gets its
        // highlight.
        assertEquals(List.of(-1, 0xF0A5A2, 0xDB635F), List.of(color.m_92671_(pig, 0), color.m_92671_(pig, 1), color.m_92671_(pig, 2)));
        // A stack with no id, an unknown id and a type without an egg all fall back to white.
        for (ItemStack white : List.of(new ItemStack(MOB_SHIFTER.get()), holding("minecraft:ghost"), holding("minecraft:wither"))) {
            assertEquals(-1, color.m_92671_(white, 1));
        }
    }

    @Test
    void dispenserWithBlockShifters() {
        // The dispenser faces north, so the first shot takes the chest from north and the second
        // puts it back.
        BlockPos north = pos.m_121945_(Direction.NORTH);
        level.m_46597_(north, CHEST.m_49966_());
        ItemStack filled = dispense(new ItemStack(BLOCK_SHIFTER_EMPTY.get()));
        assertTrue(level.m_46859_(north));
        dispense(filled);
        assertSame(CHEST, level.m_8055_(north).m_60734_());
    }

    @Test
    void dispenserWithMobShifters() {
        // The player and the pig both stand in front of the dispenser, yet the pig is the one
        // captured, because players are refused. After release the pig is index 1, behind the
        // player, at y 64.25.
        level.m_7967_(new Player(level));
        spawn(PIG);
        level.entities.forEach(entity -> entity.m_6027_(0.5, 64, -0.5));
        dispense(dispense(new ItemStack(MOB_SHIFTER_EMPTY.get())));
        Entity released = level.entities.get(1);
        assertEquals(List.of(0.5, 64.25, -0.5), List.of(released.f_19854_, released.f_19855_, released.f_19856_));
    }

    @Test
    void damageCarriesOverAndBreaksTheShifterAt32() {
        // Pickup costs nothing, so the damage stays at 30. Placing the chest adds 2 to reach 32,
        // at which point the stack empties and the player's broken slot is set.
        ItemStack stack = new ItemStack(BLOCK_SHIFTER_EMPTY.get());
        stack.m_41784_().m_128405_("Damage", 30);
        level.m_46597_(pos, CHEST.m_49966_());
        ItemStack filled = use(stack);
        assertEquals(30, filled.m_41773_());
        assertTrue(use(filled).m_41619_());
        assertNotNull(player.brokenSlot);
    }

    @Test
    void pickupRefusesBlacklistedAndUnbreakableBlocksAndTheClient() {
        // The blacklist check and the unbreakable check each refuse the pickup and leave the block
        // in place. Once unbreakable blocks are allowed, only the client-side level still refuses
        // the gateway.
        Config.BLOCK_BLACKLIST.set(List.of("minecraft:chest"));
        assertNull(pickUp(CHEST).m_41783_());
        assertNull(pickUp(BEDROCK).m_41783_());
        assertSame(BEDROCK, level.m_8055_(pos).m_60734_());
        Config.PICKUP_UNBREAKABLE_BLOCKS.set(true);
        assertNotNull(pickUp(BEDROCK).m_41783_());
        player = new Player(new Level(true));
        assertNull(pickUp(GATEWAY).m_41783_());
    }

    @Test
    void captureRefusesPlayersObjectsBlacklistedBossesFullShiftersAndTheClient() {
        Config.ENTITY_BLACKLIST.set(List.of("minecraft:pig"));
        LivingEntity wither = spawn(WITHER);
        // Refused in turn: the player, a plain non-living Entity, the blacklisted pig, and the
        // wither while bosses are off.
        for (Entity refused : List.of(player, new Entity(EntityType.f_20532_, level), spawn(PIG), wither)) {
            assertNull(capture(refused).m_41783_());
        }
        Config.PICKUP_BOSSES.set(true);
        // With bosses allowed, a client-side wither is still refused, and a shifter already
        // holding a cow keeps the cow.
        assertNull(capture(WITHER.m_20615_(new Level(true))).m_41783_());
        assertEquals("minecraft:cow", MobShifterItem.pickupEntity(holding("minecraft:cow"), player, wither).m_41783_().m_128461_("entity"));
        assertNotNull(capture(wither).m_41783_());
    }

    @Test
    void placementAndReleaseCostMoreForHeavyLoadsAndRefuseBadTargets() {
        Config.PICKUP_UNBREAKABLE_BLOCKS.set(true);
        Config.PICKUP_BOSSES.set(true);
        // Both cost 4. The gateway has a block entity and is unbreakable (defaults 2 and 2), and
        // the wither takes the boss default of 4.
        assertEquals(4, use(pickUp(GATEWAY)).m_41773_());
        assertEquals(4, use(capture(spawn(WITHER))).m_41773_());
        ItemStack filled = pickUp(CHEST);
        // Getting the same stack back means the placement was refused; at this point the released
        // wither stands at up.
        assertSame(filled, use(filled));
        level.m_46597_(up, new Block(0, true, false).m_49966_());
        use(filled);
        assertSame(CHEST, level.m_8055_(up).m_60734_());
        ItemStack ghost = holding("minecraft:ghost");
        // A stack holding an unknown id is not released. It comes back unchanged, and only the
        // wither remains in the level.
        assertSame(ghost, use(ghost));
        assertEquals(1, level.entities.size());
    }
}
