// Stand-in for Forge's class.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<? super T> registry) {
    /**
     * Gives null before registration, where Forge's throws NullPointerException.
     */
    public T get() { return (T) registry.getValue(id); }
}
