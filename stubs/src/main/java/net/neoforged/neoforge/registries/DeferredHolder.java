// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        var registry = net.minecraft.core.registries.BuiltInRegistries.REGISTRY.get(key.registry());
        Object value = registry == null ? null : registry.get(key.location());
        // Throws IllegalStateException here, while NeoForge throws NullPointerException.
        if (value == null) throw new IllegalStateException("Trying to access unbound value: " + key);
        return (T) value;
    }

    @Override public R value() { return get(); }
}
