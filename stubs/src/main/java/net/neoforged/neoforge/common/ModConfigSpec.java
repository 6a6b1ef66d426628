// Stand-in for NeoForge's ModConfigSpec: values return their default until set.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(path, defaultValue, new ValueSpec(new Range<>(min, max))); }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(path, defaultValue, new ValueSpec(null)); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public record ValueSpec(Range<?> range) {
        @SuppressWarnings("unchecked")
        public <V extends Comparable<? super V>> Range<V> getRange() { return (Range<V>) range; }
    }

    public record Range<V extends Comparable<? super V>>(V getMin, V getMax) { }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final ValueSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue, ValueSpec spec) {
            this.path = List.of(path);
            this.defaultValue = this.value = defaultValue;
            this.spec = spec;
        }

        public List<String> getPath() { return path; }
        @Override public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { this.value = value; }
        public ValueSpec getSpec() { return spec; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, ValueSpec spec) { super(path, defaultValue, spec); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, ValueSpec spec) { super(path, defaultValue, spec); }
    }
}
