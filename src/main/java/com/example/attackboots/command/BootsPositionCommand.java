/*
 * Registers a client-side /attackboots command tree whose leaves write floats straight into the
 * static fields of BootsPositionConfig and echo each change back to the player as chat feedback.
 * register builds the whole tree once, and Brigadier then parses each typed command and calls one
 * private handler with the parsed float. Every handler changes the shared static config at once,
 * so any code reading BootsPositionConfig sees the new value on its next read, with no save or
 * apply step. The reset handler restores fixed defaults, and show prints the current values of all
 * thirteen fields.
 */
package com.example.attackboots.command;

import com.example.attackboots.client.BootsPositionConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

/**
 * Holds no state of its own; every value lives in static fields of BootsPositionConfig, so the
 * handlers act on one global set of settings for the client.
 */
public class BootsPositionCommand {

    /**
     * Builds the tree in a single dispatcher.register call, where each path ends in a literal or a
     * float argument node whose executes lambda forwards to one handler below; for example,
     * /attackboots position left x 0.25 reaches setLeftX with 0.25.
     */
    public static void register(
            CommandDispatcher<FabricClientCommandSource> dispatcher,
            class_7157 registryAccess
    ) {
        // Each float argument uses floatArg() with no bounds, so negative, zero and very large
        // values are all accepted and stored unchanged, while a non-numeric value fails in
        // Brigadier's parsing before any handler runs. The rotation branch has only per-axis
        // setters, so resetting or showing rotations goes through position reset and position
        // show, which also cover rotation and scale.
        dispatcher.register(ClientCommandManager.literal("attackboots")

                .then(ClientCommandManager.literal("position")

                        .then(ClientCommandManager.literal("left")

                                .then(ClientCommandManager.literal("x")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftX(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("y")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftY(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("z")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftZ(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )
                        )

                        .then(ClientCommandManager.literal("right")

                                .then(ClientCommandManager.literal("x")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightX(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("y")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightY(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("z")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightZ(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )
                        )

                        .then(ClientCommandManager.literal("scale")
                                .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                        .executes(ctx -> setScale(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                )
                        )

                        .then(ClientCommandManager.literal("reset")
                                .executes(ctx -> reset(ctx))
                        )

                        .then(ClientCommandManager.literal("show")
                                .executes(ctx -> show(ctx))
                        )
                )

                .then(ClientCommandManager.literal("rotation")

                        .then(ClientCommandManager.literal("left")

                                .then(ClientCommandManager.literal("x")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftRotX(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("y")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftRotY(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("z")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setLeftRotZ(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )
                        )

                        .then(ClientCommandManager.literal("right")

                                .then(ClientCommandManager.literal("x")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightRotX(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("y")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightRotY(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )

                                .then(ClientCommandManager.literal("z")
                                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                                                .executes(ctx -> setRightRotZ(ctx, FloatArgumentType.getFloat(ctx, "value")))
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Stores the value without clamping and reports it; the §a prefix is a Minecraft formatting
     * code that colours the message, and the float is printed in Java's Float.toString form, such
     * as 0.25 or -1.0E-5. Returning 1 tells Brigadier the command succeeded, and every handler in
     * this class returns 1, so none signals failure.
     */
    private static int setLeftX(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.leftBootX = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot X set to: " + value));
        return 1;
    }

    /**
     * Writes leftBootY using the same pattern as setLeftX; reset later returns this field to -0.8.
     */
    private static int setLeftY(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.leftBootY = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot Y set to: " + value));
        return 1;
    }

    /**
     * Writes leftBootZ, whose value after reset is 0.0.
     */
    private static int setLeftZ(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.leftBootZ = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot Z set to: " + value));
        return 1;
    }

    /**
     * Writes rightBootX, whose reset default of 0.14 mirrors the left boot's -0.14, so after a
     * reset the two X offsets differ only in sign.
     */
    private static int setRightX(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.rightBootX = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot X set to: " + value));
        return 1;
    }

    /**
     * Writes rightBootY, which reset puts back to -0.8, the same as the left boot.
     */
    private static int setRightY(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.rightBootY = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot Y set to: " + value));
        return 1;
    }

    /**
     * Writes rightBootZ, which reset puts back to 0.0.
     */
    private static int setRightZ(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.rightBootZ = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot Z set to: " + value));
        return 1;
    }

    // Rotation commands
    private static int setLeftRotX(CommandContext<FabricClientCommandSource> ctx, float value) {
        // Rotation handlers store the raw number as given, and nothing here converts units or
        // wraps it into a range, so 370 stays 370; its meaning depends on the code that reads
        // leftBootRotX.
        BootsPositionConfig.leftBootRotX = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot rotation X set to: " + value));
        return 1;
    }

    private static int setLeftRotY(CommandContext<FabricClientCommandSource> ctx, float value) {
        // Writes leftBootRotY, which reset sets to 0.0 along with every other rotation field.
        BootsPositionConfig.leftBootRotY = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot rotation Y set to: " + value));
        return 1;
    }

    private static int setLeftRotZ(CommandContext<FabricClientCommandSource> ctx, float value) {
        // Writes leftBootRotZ in the same way, with no range check.
        BootsPositionConfig.leftBootRotZ = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aLeft boot rotation Z set to: " + value));
        return 1;
    }

    private static int setRightRotX(CommandContext<FabricClientCommandSource> ctx, float value) {
        // The right-boot rotation setters mirror the left ones field for field, and each writes
        // only its own axis.
        BootsPositionConfig.rightBootRotX = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot rotation X set to: " + value));
        return 1;
    }

    private static int setRightRotY(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.rightBootRotY = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot rotation Y set to: " + value));
        return 1;
    }

    private static int setRightRotZ(CommandContext<FabricClientCommandSource> ctx, float value) {
        BootsPositionConfig.rightBootRotZ = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aRight boot rotation Z set to: " + value));
        return 1;
    }

    private static int setScale(CommandContext<FabricClientCommandSource> ctx, float value) {
        // A single scale is shared by both boots; zero and negative values are accepted like any
        // other float, and reset restores 1.0.
        BootsPositionConfig.scale = value;
        ctx.getSource().sendFeedback(class_2561.method_43470("§aScale set to: " + value));
        return 1;
    }

    /**
     * Overwrites all thirteen config fields with fixed defaults in one call, then reports once;
     * the defaults are written here as literals, so they must be kept in step with any initial
     * values BootsPositionConfig declares if the two are meant to agree.
     */
    private static int reset(CommandContext<FabricClientCommandSource> ctx) {
        // Position defaults place the boots at X -0.14 and 0.14, at the same Y of -0.8, and at Z
        // 0.
        BootsPositionConfig.leftBootX = -0.14f;
        BootsPositionConfig.leftBootY = -0.8f;
        BootsPositionConfig.leftBootZ = 0.0f;
        BootsPositionConfig.rightBootX = 0.14f;
        BootsPositionConfig.rightBootY = -0.8f;
        BootsPositionConfig.rightBootZ = 0.0f;
        // Reset rotation to 0
        BootsPositionConfig.leftBootRotX = 0.0f;
        BootsPositionConfig.leftBootRotY = 0.0f;
        BootsPositionConfig.leftBootRotZ = 0.0f;
        BootsPositionConfig.rightBootRotX = 0.0f;
        BootsPositionConfig.rightBootRotY = 0.0f;
        BootsPositionConfig.rightBootRotZ = 0.0f;

        BootsPositionConfig.scale = 1.0f;

        // Feedback is sent only after every field has been written, so the message never follows a
        // partial reset.
        ctx.getSource().sendFeedback(class_2561.method_43470("§aPosition reset to default"));
        return 1;
    }

    /**
     * Reads all thirteen fields at the moment it runs and sends them as one message; with the
     * defaults, the left boot line reads Left Boot: X=-0.14 Y=-0.8 Z=0.0.
     */
    private static int show(CommandContext<FabricClientCommandSource> ctx) {
        // The \n separators split the text into six lines: a heading, two position lines, two
        // rotation lines and scale. Each § pair sets the colour of the text after it, so labels
        // and numbers show in different colours.
        String message = "§e=== Attack Boots Position ===\n" +
                "§6Left Boot: §fX=" + BootsPositionConfig.leftBootX +
                " Y=" + BootsPositionConfig.leftBootY +
                " Z=" + BootsPositionConfig.leftBootZ + "\n" +
                "§6Right Boot: §fX=" + BootsPositionConfig.rightBootX +
                " Y=" + BootsPositionConfig.rightBootY +
                " Z=" + BootsPositionConfig.rightBootZ + "\n" +
                "§6Left Rotation: §fX=" + BootsPositionConfig.leftBootRotX +
                " Y=" + BootsPositionConfig.leftBootRotY +
                " Z=" + BootsPositionConfig.leftBootRotZ + "\n" +
                "§6Right Rotation: §fX=" + BootsPositionConfig.rightBootRotX +
                " Y=" + BootsPositionConfig.rightBootRotY +
                " Z=" + BootsPositionConfig.rightBootRotZ + "\n" +
                "§6Scale: §f" + BootsPositionConfig.scale;

        // Sent as one feedback call so the six lines stay together in chat.
        ctx.getSource().sendFeedback(class_2561.method_43470(message));
        return 1;
    }
}
