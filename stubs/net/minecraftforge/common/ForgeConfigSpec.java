// Stand-in for Forge's ForgeConfigSpec: commented values in sections.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // A file entry of the wrong type or out of range gives way to the default.
    public void load(CommentedConfig file) {
        for (ConfigValue<?> value : values) value.load(file.get(value.path));
    }

    public void write(CommentedConfig file) {
        for (ConfigValue<?> value : values) {
            file.set(value.path, value.get());
            file.setComment(value.path, value.comment);
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(), key, defaultValue,
                    entry -> entry instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, defaultValue, entry -> entry instanceof Integer n && n >= min && n <= max ? n : null);
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, defaultValue, entry -> entry instanceof Boolean flag ? flag : null);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String key, T defaultValue, Function<Object, T> reader) {
            value.path = new ArrayList<>(section);
            value.path.add(key);
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.reader = reader;
            values.add(value);
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        String comment;
        T defaultValue, value;
        Function<Object, T> reader;

        /**
         * This changes only the value in memory, while Forge's set also writes it into the loaded
         * config.
         */
        public void set(T value) { this.value = value; }

        public T get() {
            if (value == null) throw new IllegalStateException("Config value " + path + " read before its config was loaded");
            return value;
        }

        private void load(Object entry) {
            value = reader.apply(entry);
            if (value == null) value = defaultValue;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {}

    public static class IntValue extends ConfigValue<Integer> {}

    public static class BooleanValue extends ConfigValue<Boolean> {}
}
