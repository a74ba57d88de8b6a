// Stand-in for Forge's class. With no parallel setup here, queued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable work) { work.run(); }
}
