// Stand-in for the Fabric loader's main entrypoint, which the loader calls once at start.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
