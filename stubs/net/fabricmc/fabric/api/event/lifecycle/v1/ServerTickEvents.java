// Stand-in for the Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    /** Called with the server at the end of each of its ticks. */
    public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK = new Event<>();
}
