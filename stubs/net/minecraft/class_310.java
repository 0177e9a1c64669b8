// Stand-in for the game's client: its player, its entity buffers and its model loader. The game's
// renderer is not rebuilt.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    private final Buffers buffers = new Buffers();
    private final ModelLoader models = new ModelLoader();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Buffers method_22940() {
        return buffers;
    }

    public ModelLoader method_31974() {
        return models;
    }

    public static final class Buffers {
        private final class_4597 entities = new class_4597();

        public class_4597 method_23000() {
            return entities;
        }
    }

    /** Builds models from the layer definitions that the host hands it. */
    public static final class ModelLoader {
        public final Map<class_5601, class_5607> layers = new HashMap<>();

        public class_630 method_32072(class_5601 layer) {
            class_5607 definition = layers.get(layer);
            if (definition == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return definition.mesh().method_32111().bake();
        }
    }
}
