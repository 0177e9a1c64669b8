// Stand-in for the Fabric API's model layer registry: the host hands each registered definition to
// the client's model loader.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    public static final Map<class_5601, Supplier<class_5607>> PROVIDERS = new LinkedHashMap<>();

    public static void registerModelLayer(class_5601 layer, Supplier<class_5607> provider) {
        PROVIDERS.put(layer, provider);
    }
}
