// Example host: it does the part of the game and the Fabric loader, neither of which can be had
// here, and no more. It reads the entrypoints from fabric.mod.json and calls them as the loader
// does, hands the registered listeners their events, and puts one player in a server world,
// standing at (0, 0, 0) on flat ground at y = 0 and looking along +z. Then it reads lines from
// standard input and prints what each did.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5321;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7157;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

/**
 * One world, player, server and client live for the whole run, so mobs, worn boots and position
 * settings changed by one input line are still in place for the next. run reads one line and picks
 * what to do. jump drives a tick loop through move and fires the server and client tick listeners
 * on each tick. render, frame and the two describe methods turn what the registered armour
 * renderers draw into printed text.
 */
public class ExampleHost {
    private static final double GRAVITY = 0.08;
    private static final double DRAG = 0.98;
    private static final int FULL_LIGHT = 0xF000F0;

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private final MinecraftServer server = new MinecraftServer(List.of(player));
    private final class_310 client = class_310.method_1551();
    private final ItemGroupEvents.Entries combatTab = new ItemGroupEvents.Entries();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    /**
     * The regex drops each § together with the one character after it, so "§aLeft boot X set to:
     * -1.0" prints as "Left boot X set to: -1.0".
     */
    private final FabricClientCommandSource chat =
        message -> System.out.println(message.string().replaceAll("§.", ""));

    /**
     * Each non-blank line is echoed trimmed and then run. A RuntimeException, such as a missing
     * word or a number that does not parse, is printed and the loop goes on until standard input
     * ends.
     */
    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                try {
                    host.run(line.trim());
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    ExampleHost() throws Exception {
        JsonObject entrypoints;
        // If /fabric.mod.json is not on the classpath, the stream is null and the constructor
        // fails. The file must also hold both a main and a client array under entrypoints, or the
        // loops below fail.
        try (InputStream json = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject()
                .getAsJsonObject("entrypoints");
        }
        // All main entrypoints run before any client one, and both run before the listener lists
        // below are read, since these initializers are what fill those lists.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance())
                .onInitializeClient();
        }
        // Tick listeners are handed the client rather than the player, so the client must point at
        // the player before the first tick.
        client.field_1724 = player;
        // Only the listeners for the field_40202 tab are fired, once, into combatTab, whose
        // contents the items command prints.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners().forEach(l -> l.accept(combatTab));
        // Command listeners register into this host's dispatcher once; lines starting with "/" are
        // later run against it.
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(dispatcher, new class_7157()));
        // Each provider is called once, and its result is stored under its layer in the client's
        // model set, where the mod's code can look the layer up.
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) ->
            client.method_31974().layers.put(layer, provider.get()));
    }

    void run(String line) {
        // "boots" alone or "mob 1" leaves the array too short, and the missing index throws, which
        // main reports as an error.
        String[] words = line.split(" +");
        switch (words[0]) {
            case "items" -> {
                class_7923.field_41178.entries.forEach((key, item) ->
                    System.out.println(key.value() + ": " + item.settings));
                System.out.println(class_7706.field_40202 + " tab: "
                    + combatTab.items.stream().map(item -> item.settings.key.value()).toList());
            }
            case "boots" -> {
                // Any word other than "on" takes the boots off.
                if (words[1].equals("on")) {
                    // The boots are found by the registry key attackboots:attackboots, so this
                    // only works once the main entrypoint has registered them.
                    player.equipment.put(class_1304.field_6166, new class_1799(class_7923.field_41178.entries.get(
                        class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("attackboots", "attackboots")))));
                } else {
                    player.equipment.remove(class_1304.field_6166);
                }
                System.out.println("feet: " + describe(player.method_6118(class_1304.field_6166)));
            }
            case "mob" -> {
                // The mob stands at (X, 0, Z) with 20 health. No reference is kept here; jump
                // finds it again through world.entities.
                class_1309 mob = new class_1309(world,
                    new class_243(Double.parseDouble(words[1]), 0, Double.parseDouble(words[2])), 20);
                System.out.println("mob at " + mob.position + " with " + mob.health + " health");
            }
            case "jump" -> jump(Double.parseDouble(words[1]));
            case "render" -> render().forEach(draw -> System.out.println(describe(draw)));
            default -> {
                if (line.startsWith("/")) {
                    try {
                        // The leading slash is removed before the line reaches the dispatcher. A
                        // line that does not parse prints the exception message and does not stop
                        // the host.
                        dispatcher.execute(line.substring(1), chat);
                    } catch (CommandSyntaxException e) {
                        System.out.println("error: " + e.getMessage());
                    }
                } else {
                    System.out.println("unknown line; try items, boots on|off, mob X Z, jump H, render or /attackboots ...");
                }
            }
        }
    }

    /** The player leaves the ground at y = height going up, falls to y = 0, and a few ticks pass after it lands. */
    private void jump(double height) {
        // These are cleared first so that the sounds and particles printed at the end belong to
        // this jump alone.
        world.sounds.clear();
        world.particles.clear();
        player.position = new class_243(0, height, 0);
        player.method_18800(0, 0.42, 0);
        player.onGround = false;
        // The pose before the first tick, so the first change printed is compared against the
        // standing pose.
        String frame = frame();
        // The landing tick itself goes through move. After it, three more ticks on the ground run
        // the listeners before the loop ends.
        for (int tick = 1, ticksOnGround = 0; ticksOnGround < 3; tick++) {
            if (player.onGround) {
                ticksOnGround++;
            } else {
                move(tick);
            }
            // Server listeners run before client ones on every tick, both in the air and on the
            // ground.
            ServerTickEvents.END_SERVER_TICK.listeners().forEach(l -> l.accept(server));
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.accept(client));
            String next = frame();
            // A frame is printed only when the drawn poses differ from the last printed frame.
            if (!next.equals(frame)) {
                System.out.println("tick " + tick + ": the boots are drawn in another pose:\n" + next);
                frame = next;
            }
        }
        // The player is in world.entities too and is skipped. A mob whose method_5805 returns
        // false is marked dead.
        for (class_1309 entity : world.entities) {
            if (entity != player) {
                System.out.println("mob at " + entity.position + ": " + entity.health + " health"
                    + (entity.method_5805() ? "" : ", dead"));
            }
        }
        System.out.println("sounds: " + world.sounds);
        System.out.println("particles: " + world.particles);
        // Once the player has landed, move no longer runs, so this shows whatever velocity and
        // fall distance the listeners left after landing.
        System.out.println("player: velocity " + player.method_18798() + ", fall distance " + player.field_6017);
        System.out.println("feet: " + describe(player.method_6118(class_1304.field_6166)));
    }

    /**
     * Moves the player in the air for one tick, adding to its fall distance on the way down. As in the
     * game, the landing reads the fall distance and clears it before the tick listeners run.
     */
    private void move(int tick) {
        class_243 velocity = player.method_18798();
        // The new height is clamped at the ground, and the landing test is exactly y == 0 after
        // clamping.
        double y = Math.max(0, player.position.field_1351 + velocity.field_1351);
        if (y == 0) {
            player.onGround = true;
            player.method_18800(0, 0, 0);
            // On the landing tick, the drop from the last height down to 0 is not added to the
            // fall distance, so the printed distance counts only earlier ticks. The value is then
            // cleared before jump fires the tick listeners.
            System.out.printf("tick %d: landed after falling %.2f blocks%n", tick, player.field_6017);
            player.field_6017 = 0;
        } else {
            // Only downward steps add to the fall distance; while rising, the max gives 0.
            player.field_6017 += Math.max(0, player.position.field_1351 - y);
            // Horizontal velocity is kept, and vertical velocity loses GRAVITY and is then scaled
            // by DRAG: 0.42 becomes (0.42 - 0.08) * 0.98 = 0.3332, then about 0.2481.
            player.method_18800(velocity.field_1352, (velocity.field_1351 - GRAVITY) * DRAG, velocity.field_1350);
        }
        // The position is replaced only after the fall-distance step has used the old y.
        player.position = new class_243(player.position.field_1352, y, player.position.field_1350);
    }

    /** One frame of the player's armour: each worn stack whose item has an armour renderer is drawn on a humanoid model. */
    private List<class_4588> render() {
        // A fresh buffer set is made on each call, so the returned list holds only this frame's
        // draws.
        class_4597 buffers = new class_4597();
        // Legs at x = 1.9 and -1.9 and y = 12, the same rest model the rendering tests use.
        class_572<class_1309> model = new class_572<>(leg(1.9f), leg(-1.9f));
        // Every slot is tried, but only items with an entry in ArmorRenderer.RENDERERS draw
        // anything, so without the boots the list is empty.
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = player.method_6118(slot);
            ArmorRenderer renderer = ArmorRenderer.RENDERERS.get(stack.method_7909());
            if (renderer != null) {
                renderer.render(new class_4587(), buffers, stack, player, slot, FULL_LIGHT, model);
            }
        }
        return buffers.drawn;
    }

    /**
     * Joins the descriptions of one render into a single string, so jump can compare two frames
     * with equals.
     */
    private String frame() {
        List<String> draws = new ArrayList<>();
        render().forEach(draw -> draws.add(describe(draw)));
        return String.join("\n", draws);
    }

    private static class_630 leg(float x) {
        class_630 leg = new class_630(List.of(), Map.of());
        leg.x = x;
        leg.y = 12;
        return leg;
    }

    private static String describe(class_1799 stack) {
        class_1792 item = stack.method_7909();
        // An empty slot reads "nothing". With maxDamage 500 and damage 1, this gives "durability
        // left 499 of 500".
        return item == null ? "nothing" : item.settings.key.value() + ", durability left "
            + (item.settings.maxDamage - stack.damage) + " of " + item.settings.maxDamage;
    }

    private static String describe(class_4588 draw) {
        // The id attackboots:textures/models/armor/attackboots.png is looked up on the classpath
        // as /assets/attackboots/textures/models/armor/attackboots.png.
        URL texture = ExampleHost.class.getResource("/assets/" + draw.texture.namespace() + "/" + draw.texture.path());
        String found = "not found";
        if (texture != null) {
            try {
                // ImageIO.read gives null when no reader accepts the data; getWidth then throws,
                // and the catch below reports the image as unreadable.
                BufferedImage image = ImageIO.read(texture);
                found = "found, " + image.getWidth() + "x" + image.getHeight();
            } catch (Exception e) {
                found = "found, unreadable: " + e.getMessage();
            }
        }
        // Starting at positive and negative infinity lets the first vertex set both corners. A
        // draw with no vertices prints infinite bounds.
        Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
        Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
        draw.vertices.forEach(vertex -> {
            min.min(vertex);
            max.max(vertex);
        });
        return String.format("draw %s (%s): %d vertices, box (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f)%s",
            draw.texture, found, draw.vertices.size(), min.x, min.y, min.z, max.x, max.y, max.z,
            draw.overlay >>> 16 < 8 ? ", tinted red as if hurt" : "");
    }
}
