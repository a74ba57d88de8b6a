// Stand-in for Forge's mod loading; main plays one short scene.
package net.minecraftforge.fml;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import selim.mob_block_shifters.MobBlockShifters;

public class ModLoader {
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    private static boolean loaded;

    public static void load() {
        if (loaded) return;
        loaded = true;
        // In the game, Minecraft registers its own blocks and entity types itself.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("dispenser"), Blocks.f_50061_);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
        // Creates the mod by a direct constructor call, where Forge finds @Mod classes by scanning
        // and builds them reflectively.
        new MobBlockShifters();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) FMLJavaModLoadingContext.get().getModEventBus().post(ITEM_COLORS);
    }

    public static void main(String[] args) {
        load();
        EntityType<LivingEntity> pig = new EntityType<>(LivingEntity::new);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pig"), pig);
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        BlockPos at = new BlockPos(0, 64, 0), ground = new BlockPos(4, 63, 0), placed = ground.m_121945_(Direction.UP);
        level.m_46597_(at, Blocks.f_50061_.m_49966_());
        level.m_7702_(at).data.m_128359_("Items", "64 diamonds");
        ItemStack stack = use(player, new ItemStack(MobBlockShifters.BLOCK_SHIFTER_EMPTY.get()), at);
        System.out.println("Dispenser picked up: " + stack.m_41783_());
        stack = use(player, stack, ground);
        System.out.println("Placed on 4 63 0, damage " + stack.m_41773_() + ", data there: " + level.m_7702_(placed).serializeNBT());

        LivingEntity mob = pig.m_20615_(level);
        mob.getPersistentData().m_128359_("CustomName", "Wilbur");
        level.m_7967_(mob);
        stack = new ItemStack(MobBlockShifters.MOB_SHIFTER_EMPTY.get());
        stack.m_41720_().onLeftClickEntity(stack, player, mob);
        System.out.println("Pig captured: " + player.m_21120_(InteractionHand.MAIN_HAND).m_41783_());
        use(player, player.m_21120_(InteractionHand.MAIN_HAND), at.m_121945_(Direction.DOWN));
        mob = (LivingEntity) level.entities.get(0);
        System.out.println("Released at " + mob.f_19854_ + " " + mob.f_19855_ + " " + mob.f_19856_ + " with " + mob.getPersistentData());

        // A second dispenser fires north at the placed one.
        BlockPos second = placed.m_121945_(Direction.SOUTH);
        level.m_46597_(second, Blocks.f_50061_.m_49966_());
        stack = new ItemStack(MobBlockShifters.BLOCK_SHIFTER_EMPTY.get());
        // Calls the behavior straight from the block with a hand-made source, where Minecraft
        // dispenses on a redstone signal and takes the item from the dispenser's own slots.
        System.out.println("Second dispenser fired: " + Blocks.f_50061_.m_7216_(stack).m_6115_(new BlockSource(level, second), stack).m_41783_());
    }

    // Uses the stack on pos's top face; returns what the hand then holds.
    public static ItemStack use(Player player, ItemStack stack, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(null, Direction.UP, pos, false)));
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }
}
