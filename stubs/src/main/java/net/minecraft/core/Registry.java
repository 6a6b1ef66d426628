// Stand-in for Minecraft's Registry: entries by name, in the order they came.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * Never frozen, unlike Minecraft's registries.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Gives null when missing; Minecraft's item and block registries give air instead.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public Holder<T> getHolderOrThrow(ResourceKey<T> key) {
        T value = byId.get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location());
        return Holder.direct(value);
    }
}
