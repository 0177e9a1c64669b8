/*
 * Checks how the boots are drawn through the registered armour renderer and through their own
 * model, and how the client tick changes their pose. One setup runs the client initializer, builds
 * the registered model layers into the client's model set, makes PLAYER the client's player and
 * puts BOOTS on its feet. Tests change the static BootsPositionConfig fields and PLAYER's
 * equipment, and put both back before they end, so later tests see the defaults. The render helper
 * also asserts that every draw uses the boots' texture and the class_4608.field_21444 overlay.
 */
package com.example.attackboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.attackboots.client.BootsPositionConfig;
import com.example.attackboots.client.model.AttackBootsModel;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttackBootsRenderingTest {
    private static final String TEXTURE = "attackboots:textures/models/armor/attackboots.png";
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_1657 PLAYER = new class_1657(new class_1937());
    private static final class_1799 BOOTS = new class_1799(AttackBootsMod.ATTACK_BOOTS);

    @BeforeAll
    static void initialize() {
        new AttackBootsClientMod().onInitializeClient();
        // Stores each provider's result under its layer, so the model can be built from the
        // client's model set.
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> CLIENT.method_31974().layers.put(layer, provider.get()));
        CLIENT.field_1724 = PLAYER;
        PLAYER.equipment.put(class_1304.field_6166, BOOTS);
    }

    private static class_630 leg(float x) {
        class_630 leg = new class_630(List.of(), Map.of());
        leg.x = x;
        leg.y = 12;
        return leg;
    }

    /** The vertices of each draw of the boots through the registered armour renderer. */
    private static List<List<Vector3f>> render(Object contextModel) {
        class_4597 buffers = new class_4597();
        ArmorRenderer.RENDERERS.get(AttackBootsMod.ATTACK_BOOTS)
            .render(new class_4587(), buffers, BOOTS, PLAYER, class_1304.field_6166, 0, contextModel);
        buffers.drawn.forEach(draw -> assertEquals(List.of(TEXTURE, class_4608.field_21444), List.of(draw.texture.toString(), draw.overlay)));
        return buffers.drawn.stream().map(draw -> draw.vertices).toList();
    }

    /**
     * Each vertex of from, moved by the matrix, must match the same-index vertex of to within
     * 1e-4.
     */
    private static void assertMoved(Matrix4f move, List<Vector3f> from, List<Vector3f> to) {
        assertEquals(from.size(), to.size());
        for (int i = 0; i < from.size(); i++) {
            Vector3f expected = move.transformPosition(new Vector3f(from.get(i)));
            assertTrue(expected.equals(to.get(i), 1e-4f), expected + " but was " + to.get(i));
        }
    }

    private static void clientTick() {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.accept(CLIENT));
    }

    @Test
    void theArmourRendererDrawsEachBootOnItsLegMovedTurnedAndScaledByTheConfig() {
        List<List<Vector3f>> rest = render(new class_572<>(leg(1.9f), leg(-1.9f)));
        assertEquals(2, rest.size());
        // The first draw has 184 vertices.
        assertEquals(184, rest.get(0).size());

        // Moving the first leg from x = 1.9 to 17.9 is 16 model units, which shifts the first draw
        // by exactly 1 block.
        assertMoved(new Matrix4f().translate(1, 0, 0), rest.get(0), render(new class_572<>(leg(17.9f), leg(-1.9f))).get(0));
        BootsPositionConfig.leftBootX -= 0.5f;
        List<List<Vector3f>> moved = render(new class_572<>(leg(1.9f), leg(-1.9f)));
        // Restored at once, so the renders below start from the default offsets.
        BootsPositionConfig.leftBootX += 0.5f;
        assertMoved(new Matrix4f().translate(-0.5f, 0, 0), rest.get(0), moved.get(0));
        // Changing the left offset leaves the second draw untouched.
        assertEquals(rest.get(1), moved.get(1));

        BootsPositionConfig.rightBootRotX = 30;
        BootsPositionConfig.rightBootRotY = 60;
        BootsPositionConfig.rightBootRotZ = 90;
        BootsPositionConfig.scale = 2;
        List<List<Vector3f>> turned = render(new class_572<>(leg(1.9f), leg(-1.9f)));
        BootsPositionConfig.rightBootRotX = BootsPositionConfig.rightBootRotY = BootsPositionConfig.rightBootRotZ = 0;
        BootsPositionConfig.scale = 1;
        // The pivot is the leg position in blocks plus the default offsets: x = 1.9 / 16 - 0.14 =
        // -0.02125 and y = 0.75 - 0.8 = -0.05.
        Vector3f left = new Vector3f(1.9f / 16 - 0.14f, 12f / 16 - 0.8f, 0);
        Vector3f right = new Vector3f(-1.9f / 16 + 0.14f, 12f / 16 - 0.8f, 0);
        // The left boot is only scaled about its pivot, since just the right rotations were set.
        // negate changes left in place, after the first translate has already read it.
        assertMoved(new Matrix4f().translate(left).scale(2).translate(left.negate()), rest.get(0), turned.get(0));
        assertMoved(new Matrix4f().translate(right).rotateXYZ((float) Math.toRadians(30), (float) Math.toRadians(60),
            (float) Math.toRadians(90)).scale(2).translate(right.negate()), rest.get(1), turned.get(1));

        // A context model that is not a class_572 draws nothing.
        assertEquals(List.of(), render(new Object()));
    }

    @Test
    void theModelDrawsBothHalvesIntoTheClientsEntityBuffers() {
        AttackBootsModel model = new AttackBootsModel(CLIENT.method_31974().method_32072(AttackBootsClientMod.ATTACK_BOOTS_LAYER));
        // With a null consumer, the model still draws into the client's entity buffers, as one
        // draw.
        model.render(new class_4587(), null, 0, 0, -1);

        List<class_4588> drawn = CLIENT.method_22940().method_23000().drawn;
        assertEquals(1, drawn.size());
        assertEquals(TEXTURE, drawn.get(0).texture.toString());
        class_4588 halves = new class_4588(null);
        model.attack_l.method_22698(new class_4587(), halves, 0, 0);
        model.attack_r.method_22698(new class_4587(), halves, 0, 0);
        // The single draw holds attack_l's vertices followed by attack_r's.
        assertEquals(halves.vertices, drawn.get(0).vertices);
    }

    @Test
    void theBladesSwingOutWhileAPlayerInTheBootsFallsAndBackOnLanding() {
        class_572<class_1309> humanoid = new class_572<>(leg(1.9f), leg(-1.9f));
        List<List<Vector3f>> rest = render(humanoid);
        PLAYER.onGround = false;
        // One rising tick and then one falling tick, so both blades move away from rest.
        PLAYER.method_18800(0, 0.1, 0);
        clientTick();
        PLAYER.method_18800(0, -0.1, 0);
        clientTick();
        List<List<Vector3f>> falling = render(humanoid);
        assertNotEquals(rest.get(0), falling.get(0));
        assertNotEquals(rest.get(1), falling.get(1));

        PLAYER.onGround = true;
        PLAYER.method_18800(0, 0, 0);
        clientTick();
        // One tick on the ground with zero velocity brings back the exact rest pose.
        assertEquals(rest, render(humanoid));

        PLAYER.equipment.remove(class_1304.field_6166);
        PLAYER.onGround = false;
        PLAYER.method_18800(0, 0.1, 0);
        clientTick();
        PLAYER.method_18800(0, -0.1, 0);
        clientTick();
        // Without boots on the feet, the falling ticks leave the pose at rest.
        assertEquals(rest, render(humanoid));
        PLAYER.equipment.put(class_1304.field_6166, BOOTS);
    }
}
