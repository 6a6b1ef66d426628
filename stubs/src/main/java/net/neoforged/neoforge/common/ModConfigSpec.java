// Stand-in for NeoForge's ModConfigSpec: only the members this mod and its tests call. Values return their default until set.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private ModConfigSpec() {
    }

    public static class Builder {
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(path, defaultValue, next(new Range<>(min, max)));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(path, defaultValue, next(null));
        }

        private ValueSpec next(Range<?> range) {
            ValueSpec spec = new ValueSpec(comment, range);
            comment = null;
            return spec;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class ValueSpec {
        private final String comment;
        private final Range<?> range;

        private ValueSpec(String comment, Range<?> range) {
            this.comment = comment;
            this.range = range;
        }

        public String getComment() {
            return comment;
        }

        @SuppressWarnings("unchecked")
        public <V extends Comparable<? super V>> Range<V> getRange() {
            return (Range<V>) range;
        }
    }

    public static class Range<V extends Comparable<? super V>> {
        private final V min;
        private final V max;

        private Range(V min, V max) {
            this.min = min;
            this.max = max;
        }

        public V getMin() {
            return min;
        }

        public V getMax() {
            return max;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final ValueSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue, ValueSpec spec) {
            this.path = List.of(path);
            this.defaultValue = defaultValue;
            this.spec = spec;
            this.value = defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        @Override
        public T get() {
            return value;
        }

        public T getDefault() {
            return defaultValue;
        }

        public void set(T value) {
            this.value = value;
        }

        public ValueSpec getSpec() {
            return spec;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, ValueSpec spec) {
            super(path, defaultValue, spec);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, ValueSpec spec) {
            super(path, defaultValue, spec);
        }
    }
}
