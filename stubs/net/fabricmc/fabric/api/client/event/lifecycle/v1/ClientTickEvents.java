// Stand-in for the Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    /** Called with the client at the end of each of its ticks. */
    public static final Event<Consumer<class_310>> END_CLIENT_TICK = new Event<>();
}
