// Stand-in for NeoForge's ModConfigSpec: values return their default until set; ranges apply to a config file, which this host has none of.
package net.neoforged.neoforge.common;

import java.util.List;

public class ModConfigSpec implements net.neoforged.fml.config.IConfigSpec {
    public static class Builder {
        /**
         * The comment is ignored here, while NeoForge writes it above the next value in the config
         * file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(path, defaultValue); }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(path, defaultValue); }
        /**
         * The built spec holds none of the defined values.
         */
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(String path, T defaultValue) { this.path = List.of(path); this.defaultValue = this.value = defaultValue; }

        public List<String> getPath() { return path; }
        @Override public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue) { super(path, defaultValue); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue) { super(path, defaultValue); }
    }
}
