// Stand-in for Forge's config spec: each value is read from the loaded file at every get(), its default where absent or out of range.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private Config config = Config.inMemory();

    public void load(Config config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            return this;
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return new DoubleValue(spec, keyPath(key), defaultValue, min, max);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return new IntValue(spec, keyPath(key), defaultValue, min, max);
        }

        private List<String> keyPath(String key) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            return keyPath;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue, min, max;
        private final Function<Number, T> convert;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue, T min, T max, Function<Number, T> convert) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.convert = convert;
        }

        public T get() {
            T value = spec.config.get(path) instanceof Number number ? convert.apply(number) : null;
            return value != null && value.compareTo(min) >= 0 && value.compareTo(max) <= 0 ? value : defaultValue;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, List<String> path, double defaultValue, double min, double max) {
            super(spec, path, defaultValue, min, max, Number::doubleValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, List<String> path, int defaultValue, int min, int max) {
            super(spec, path, defaultValue, min, max, Number::intValue);
        }
    }
}
