// Stand-in for NeoForge's RegisterEvent: posted once per registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Unlike NeoForge's RegisterEvent, this stub does not implement IModBusEvent.
 */
public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, java.util.function.Supplier<T> valueSupplier) {
        if (registryKey.equals(registry.key())) Registry.register((Registry<T>) registry, name, valueSupplier.get());
    }
}
