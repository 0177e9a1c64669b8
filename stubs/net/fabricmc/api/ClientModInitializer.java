// Stand-in for the Fabric loader's client entrypoint, which the loader calls after the main ones.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
