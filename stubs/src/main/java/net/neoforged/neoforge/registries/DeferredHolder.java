// Stand-in for NeoForge's DeferredHolder: looks its value up in the built-in registries.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        var registry = BuiltInRegistries.REGISTRY.get(key.registry());
        Object value = registry == null ? null : registry.get(key.location());
        if (value == null) throw new IllegalStateException("Trying to access unbound value: " + key);
        return (T) value;
    }

    @Override public R value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
}
