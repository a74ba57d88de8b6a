// Stand-in for Forge's mod loading: load() does Forge's part for this mod; main plays one short scene.
package net.minecraftforge.fml;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import selim.mob_block_shifters.MobBlockShifters;

public class ModLoader {
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("dispenser"), Blocks.f_50061_);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        new MobBlockShifters();
        bus.post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) bus.post(ITEM_COLORS);
    }

    public static void main(String[] args) {
        load();
        Block chest = new Block(2.5f, false, true);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("chest"), chest);
        EntityType<LivingEntity> pig = new EntityType<>(LivingEntity::new);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pig"), pig);
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        BlockPos chestPos = new BlockPos(0, 64, 0), ground = new BlockPos(4, 63, 0);
        level.m_46597_(chestPos, chest.m_49966_());
        level.m_7702_(chestPos).data.m_128359_("Items", "64 diamonds");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MobBlockShifters.BLOCK_SHIFTER_EMPTY.get()));
        System.out.println("Chest picked up, shifter tag: " + use(player, chestPos).m_41783_());
        System.out.println("Placed on 4 63 0, damage " + use(player, ground).m_41773_() + ", data there: "
                + level.m_7702_(ground.m_121945_(Direction.UP)).serializeNBT());

        LivingEntity mob = pig.m_20615_(level);
        mob.getPersistentData().m_128359_("CustomName", "Wilbur");
        level.m_7967_(mob);
        ItemStack stack = new ItemStack(MobBlockShifters.MOB_SHIFTER_EMPTY.get());
        stack.m_41720_().onLeftClickEntity(stack, player, mob);
        System.out.println("Pig captured, shifter tag: " + player.m_21120_(InteractionHand.MAIN_HAND).m_41783_());
        use(player, ground);
        mob = (LivingEntity) level.entities.get(0);
        System.out.println("Released at " + mob.f_19854_ + " " + mob.f_19855_ + " " + mob.f_19856_ + " with " + mob.getPersistentData());

        BlockPos dispenser = new BlockPos(0, 70, 0);
        level.m_46597_(dispenser, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
        level.m_46597_(dispenser.m_121945_(Direction.EAST), chest.m_49966_());
        stack = new ItemStack(MobBlockShifters.BLOCK_SHIFTER_EMPTY.get());
        stack = Blocks.f_50061_.m_7216_(stack).m_6115_(new BlockSource(level, dispenser), stack);
        System.out.println("Dispenser fired an empty block shifter east, got: " + stack.m_41783_());
    }

    // The player uses the stack in the main hand on the top face of pos, and gets the new one back.
    private static ItemStack use(Player player, BlockPos pos) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false)));
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }
}
