/*
 * Wires the mod into Forge when the mod is constructed. The four shifter items go into a deferred
 * item register attached to the mod event bus. Common setup then maps each item to a dispenser
 * behaviour, a client-only listener adds the mob shifter tint, and the common config is registered
 * from Config.SPEC. Each shifter exists as an empty item and a filled item, and the boolean passed
 * to each item and dispenser constructor is true for the empty one.
 */
package selim.mob_block_shifters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod class that Forge constructs. It registers the shifters, the config, the dispenser
 * behaviours and, on the client, the mob shifter tint.
 */
@Mod(MobBlockShifters.MODID)
public class MobBlockShifters {
    public static final String MODID = "mob_block_shifters";
    /**
     * The registry objects below resolve only after Forge fires the item registry event. For that
     * reason their get() is called only from setup and colour callbacks, which run later.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<Item> BLOCK_SHIFTER = ITEMS.register("block_shifter", () -> new BlockShifterItem(false));
    public static final RegistryObject<Item> BLOCK_SHIFTER_EMPTY = ITEMS.register("block_shifter_empty", () -> new BlockShifterItem(true));
    public static final RegistryObject<Item> MOB_SHIFTER = ITEMS.register("mob_shifter", () -> new MobShifterItem(false));
    public static final RegistryObject<Item> MOB_SHIFTER_EMPTY = ITEMS.register("mob_shifter_empty", () -> new MobShifterItem(true));

    public MobBlockShifters() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // This must run in the constructor, so that the deferred register is on the bus before the
        // registration events fire.
        ITEMS.register(bus);
        bus.addListener(this::commonSetup);
        // The colour event and the ItemColor interface are client-only, so this listener is added
        // only on the physical client.
        if (FMLEnvironment.dist == Dist.CLIENT) bus.addListener(this::registerItemColors);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The dispenser registry is not thread-safe.
        event.enqueueWork(() -> {
            // A dispenser looks up its behaviour by the stack's item, so the empty and filled
            // variants each need their own entry.
            DispenserBlock.m_52672_(BLOCK_SHIFTER_EMPTY.get(), new BlockShifterDispenser(true));
            DispenserBlock.m_52672_(BLOCK_SHIFTER.get(), new BlockShifterDispenser(false));
            DispenserBlock.m_52672_(MOB_SHIFTER_EMPTY.get(), new MobShifterDispenser(true));
            DispenserBlock.m_52672_(MOB_SHIFTER.get(), new MobShifterDispenser(false));
        });
    }

    private void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register(new MobShifterItem.ItemColorMobShifter(), MOB_SHIFTER.get(), MOB_SHIFTER_EMPTY.get());
    }

    /**
     * Forge caches one fake player per level, so repeated calls for the same level return the same
     * instance.
     */
    public static FakePlayer getFakePlayer(ServerLevel world) {
        return FakePlayerFactory.getMinecraft(world);
    }
}
