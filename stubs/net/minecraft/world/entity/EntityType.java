// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * This type builds a player here, unlike the game, whose player type creates nothing when
     * asked for a new entity.
     */
    public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> new Player(level));

    private final BiFunction<EntityType<T>, Level, T> factory;
    // Filled by the host, as data packs fill the game's tags.
    public final Set<TagKey<EntityType<?>>> tags = new HashSet<>();

    public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    public T m_20615_(Level level) { return factory.apply(this, level); }

    public Component m_20676_() {
        ResourceLocation id = m_20613_(this);
        return Component.m_237115_("entity." + id.namespace() + "." + id.path());
    }

    public Stream<TagKey<EntityType<?>>> getTags() { return tags.stream(); }
    /**
     * This gives null for a type never registered, so m_20676_ then fails; the game's entity type
     * registry instead falls back to its default key.
     */
    public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
    public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id))); }

    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        return m_20632_(tag.m_128461_("id")).map(type -> {
            Entity entity = type.m_20615_(level);
            entity.m_20258_(tag);
            return entity;
        });
    }
}
