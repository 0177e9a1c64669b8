/*
 * Exercises the client commands that edit BootsPositionConfig, through a dispatcher filled once by
 * the client initializer's command listeners. Each run collects the chat messages a line produces
 * into feedback, in order, so a message is checked by its index. The config fields are static and
 * shared across tests, so the first test ends with reset and the second compares against the value
 * it found.
 */
package com.example.attackboots.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.example.attackboots.AttackBootsClientMod;
import com.example.attackboots.client.BootsPositionConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_7157;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BootsPositionCommandTest {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private final List<String> feedback = new ArrayList<>();

    @BeforeAll
    static void initialize() {
        new AttackBootsClientMod().onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(DISPATCHER, new class_7157()));
    }

    private void run(String line) throws CommandSyntaxException {
        DISPATCHER.execute(line, message -> feedback.add(message.string()));
    }

    @Test
    void eachSetterChangesItsOwnValueThenShowPrintsThemAndResetRestoresTheDefaults() throws Exception {
        // value-- gives -1 to -12 in order across the 12 setters: position left, position right,
        // rotation left, rotation right, each x, y and z.
        int value = -1;
        for (String kind : List.of("position", "rotation")) {
            for (String side : List.of("left", "right")) {
                for (String axis : List.of("x", "y", "z")) {
                    run("attackboots " + kind + " " + side + " " + axis + " " + value--);
                }
            }
        }
        run("attackboots position scale 1.5");
        assertEquals("§aLeft boot X set to: -1.0", feedback.get(0));

        run("attackboots position show");
        // 12 setter messages plus the scale message fill indices 0 to 12, so show is the 14th
        // message.
        assertEquals("§e=== Attack Boots Position ===\n§6Left Boot: §fX=-1.0 Y=-2.0 Z=-3.0\n"
            + "§6Right Boot: §fX=-4.0 Y=-5.0 Z=-6.0\n§6Left Rotation: §fX=-7.0 Y=-8.0 Z=-9.0\n"
            + "§6Right Rotation: §fX=-10.0 Y=-11.0 Z=-12.0\n§6Scale: §f1.5", feedback.get(13));

        run("attackboots position reset");
        run("attackboots position show");
        // Index 14 is the reset message, so this second show is at index 15.
        assertEquals("§e=== Attack Boots Position ===\n§6Left Boot: §fX=-0.14 Y=-0.8 Z=0.0\n"
            + "§6Right Boot: §fX=0.14 Y=-0.8 Z=0.0\n§6Left Rotation: §fX=0.0 Y=0.0 Z=0.0\n"
            + "§6Right Rotation: §fX=0.0 Y=0.0 Z=0.0\n§6Scale: §f1.0", feedback.get(15));
    }

    @Test
    void aBadValueAnUnknownWordOrAnIncompleteLineIsAnErrorAndChangesNothing() {
        // The value is read first, since another test may have changed the shared static config.
        float before = BootsPositionConfig.leftBootX;
        // "abc" fails the float check, "middle" matches no word, and a line ending after "left"
        // reaches no command.
        assertThrows(CommandSyntaxException.class, () -> run("attackboots position left x abc"));
        assertThrows(CommandSyntaxException.class, () -> run("attackboots position middle x 1"));
        assertThrows(CommandSyntaxException.class, () -> run("attackboots position left"));
        assertEquals(before, BootsPositionConfig.leftBootX);
        assertEquals(List.of(), feedback);
    }
}
