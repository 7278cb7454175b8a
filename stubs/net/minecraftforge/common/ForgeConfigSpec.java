// Stand-in for Forge's config spec: get() reads the loaded file, else the default.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    public Config config;

    public interface DoubleValue extends Supplier<Double> {}

    public interface IntValue extends Supplier<Integer> {}

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String section) { path.add(section); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        /**
         * Ignored here, unlike Forge.
         */
        public Builder comment(String comment) { return this; }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            Supplier<Number> value = value(key, defaultValue, min, max);
            return () -> value.get().doubleValue();
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            Supplier<Number> value = value(key, defaultValue, min, max);
            return () -> value.get().intValue();
        }

        /**
         * An out-of-range or non-numeric value reads as the default on each get; Forge instead
         * corrects it when loading.
         */
        private Supplier<Number> value(String key, Number defaultValue, double min, double max) {
            List<String> keyPath = new ArrayList<>(path);
            keyPath.add(key);
            return () -> spec.config.get(keyPath) instanceof Number number
                    && number.doubleValue() >= min && number.doubleValue() <= max ? number : defaultValue;
        }

        public ForgeConfigSpec build() { return spec; }
    }
}
