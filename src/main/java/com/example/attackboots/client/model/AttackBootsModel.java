/*
 * Builds, poses and draws a two-half boot model for a player, each half holding a shoe, a crow, a
 * prepared piece and a knife. createBodyLayer defines the part tree and its boxes, and the
 * constructor then fetches those parts by the same string names from a root built from that
 * definition. updateAnimation reads the per-player flag in AttackBootsPlayerData and writes
 * rotations into the prepared and knife parts, which keep them until the next call. render gets a
 * buffer source itself and hands off to renderWithBuffer, which binds the mod's boot texture and
 * draws both halves from their top parts.
 */
package com.example.attackboots.client.model;

import com.example.attackboots.AttackBootsMod;
import com.example.attackboots.client.AttackBootsPlayerData;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Holds the parts of one built model; outside code can reach only the two top parts, while the
 * inner ones are changed only through updateAnimation.
 */
public class AttackBootsModel {
    public final class_630 attack_l;
    public final class_630 attack_r;

    /**
     * Inner parts of the left half; prepared_l and knife_l carry the pose written by
     * updateAnimation.
     */
    private final class_630 shoes_l;
    private final class_630 crow_l;
    private final class_630 prepared_l;
    private final class_630 knife_l;

    private final class_630 shoes_r;
    private final class_630 crow_r;
    private final class_630 prepared_r;
    private final class_630 knife_r;

    /**
     * Walks the tree top-down, fetching each child from its parent, so root must hold exactly the
     * hierarchy and names that createBodyLayer registers; crow_l is reached through shoes_l and
     * knife_l through prepared_l, not from attack_l directly. The cube_r parts are not fetched and
     * only belong to their parents.
     */
    public AttackBootsModel(class_630 root) {
        this.attack_l = root.method_32086("attack_l");
        this.shoes_l = this.attack_l.method_32086("shoes_l");
        this.crow_l = this.shoes_l.method_32086("crow_l");
        this.prepared_l = this.attack_l.method_32086("prepared_l");
        this.knife_l = this.prepared_l.method_32086("knife_l");

        this.attack_r = root.method_32086("attack_r");
        this.shoes_r = this.attack_r.method_32086("shoes_r");
        this.crow_r = this.shoes_r.method_32086("crow_r");
        this.prepared_r = this.attack_r.method_32086("prepared_r");
        this.knife_r = this.prepared_r.method_32086("knife_r");
    }

    /**
     * Defines both halves as separate trees under the mesh root, each as attack part, then shoes
     * with a crow below it, and prepared with a knife below it. Every box uses a zero-size
     * class_5605.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // attack_l has no boxes of its own and shares its pivot (4, 25, -3) with attack_r.
        class_5610 attack_l = partdefinition.method_32117("attack_l", class_5606.method_32108(), class_5603.method_32090(4.0F, 25.0F, -3.0F));
        // The shoe's first box, at x 1.5 and z -7 under the offset (-6, -2, 7), lands at x -4.5
        // and z 0 relative to attack_l.
        class_5610 shoes_l = attack_l.method_32117("shoes_l", class_5606.method_32108().method_32101(1, 0).method_32098(1.5F, 1.0F, -7.0F, 5.0F, 1.0F, 6.0F, new class_5605(0.0F))
                .method_32101(2, 7).method_32098(6.5F, -3.0F, -7.0F, 0.5F, 5.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 29).method_32098(6.5F, -4.0F, -3.0F, 0.5F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(15, 8).method_32098(1.0F, -3.0F, -7.0F, 0.5F, 5.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 29).method_32098(1.0F, -4.0F, -3.0F, 0.5F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(11, 10).method_32098(1.0F, -4.0F, -1.0F, 6.0F, 2.0F, 0.5F, new class_5605(0.0F))
                .method_32101(18, 20).method_32098(1.5F, -3.0F, -7.5F, 5.0F, 4.0F, 0.5F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, -2.0F, 7.0F));
        // A tilt of 0.2618 radians about the first axis is about 15 degrees.
        class_5610 cube_r1 = shoes_l.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 31).method_32098(-2.5F, -1.0F, 0.5F, 2.0F, 1.0F, 0.5F, new class_5605(0.0F))
                .method_32101(0, 31).method_32098(-5.5F, -1.0F, 0.5F, 2.0F, 1.0F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(7.0F, -2.0F, -8.0F, 0.2618F, 0.0F, 0.0F));
        // crow_l holds no boxes and only groups cube_r2 and cube_r3 at (6, 2, -7) inside the shoe.
        class_5610 crow_l = shoes_l.method_32117("crow_l", class_5606.method_32108(), class_5603.method_32090(6.0F, 2.0F, -7.0F));
        // 0.1309 radians is about 7.5 degrees; cube_r3 below uses 0.0873, about 5 degrees.
        class_5610 cube_r2 = crow_l.method_32117("cube_r2", class_5606.method_32108().method_32101(12, 24).method_32098(-0.9F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(24, 8).method_32098(-3.25F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F));
        class_5610 cube_r3 = crow_l.method_32117("cube_r3", class_5606.method_32108().method_32101(24, 4).method_32098(-0.5F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));
        // prepared_l hangs from attack_l rather than from shoes_l, so turning it in
        // updateAnimation leaves the shoe where it is.
        class_5610 prepared_l = attack_l.method_32117("prepared_l", class_5606.method_32108().method_32101(0, 22).method_32098(-1.0F, -1.0F, -1.0F, 0.5F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 18).method_32098(-4.0F, -1.0F, 2.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(19, 31).method_32098(0.0F, -0.25F, 3.25F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F))
                .method_32101(19, 31).method_32098(-7.2F, -0.25F, 3.25F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F))
                .method_32101(19, 31).method_32098(-0.55F, -0.25F, -0.5F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F))
                .method_32101(22, 0).method_32098(-7.0F, -1.0F, 2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -2.0F, 4.0F));
        // knife_l is placed under prepared_l, which is why the constructor must fetch it through
        // prepared_l.
        class_5610 knife_l = prepared_l.method_32117("knife_l", class_5606.method_32108().method_32101(10, 24).method_32098(-0.75F, -6.5F, 0.5F, 0.5F, 4.5F, 0.5F, new class_5605(0.0F))
                .method_32101(26, 26).method_32098(-0.75F, -6.75F, -0.5F, 0.5F, 4.75F, 1.0F, new class_5605(0.0F))
                .method_32101(29, 27).method_32098(-0.65F, -6.0F, 0.0F, 0.25F, 4.0F, 1.5F, new class_5605(0.0F))
                .method_32101(10, 24).method_32098(-0.75F, -7.0F, -0.5F, 0.5F, 0.25F, 0.5F, new class_5605(0.0F))
                .method_32101(0, 1).method_32098(-1.0F, -2.0F, -0.5F, 1.0F, 3.0F, 2.25F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, 0.0F, 3.0F));
        class_5610 attack_r = partdefinition.method_32117("attack_r", class_5606.method_32108(), class_5603.method_32090(4.0F, 25.0F, -3.0F));
        // The right shoe sits at a zero offset, so its box coordinates carry the placement that
        // the left side splits between offset and box; each right-side box is wrapped in
        // method_32096() and method_32106(false), and new right-side boxes should keep that
        // pairing.
        class_5610 shoes_r = attack_r.method_32117("shoes_r", class_5606.method_32108().method_32101(1, 0).method_32096().method_32098(-8.5F, -1.0F, 0.0F, 5.0F, 1.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 7).method_32096().method_32098(-9.0F, -5.0F, 0.0F, 0.5F, 5.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 29).method_32096().method_32098(-9.0F, -6.0F, 4.0F, 0.5F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(12, 7).method_32096().method_32098(-3.5F, -5.0F, 0.0F, 0.5F, 5.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 29).method_32096().method_32098(-3.5F, -6.0F, 4.0F, 0.5F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(11, 7).method_32096().method_32098(-9.0F, -6.0F, 6.0F, 6.0F, 2.0F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(18, 20).method_32096().method_32098(-8.5F, -5.0F, -0.5F, 5.0F, 4.0F, 0.5F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 cube_r4 = shoes_r.method_32117("cube_r4", class_5606.method_32108().method_32101(0, 31).method_32096().method_32098(0.5F, -1.0F, 0.5F, 2.0F, 1.0F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 31).method_32096().method_32098(3.5F, -1.0F, 0.5F, 2.0F, 1.0F, 0.5F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-9.0F, -4.0F, -1.0F, 0.2618F, 0.0F, 0.0F));
        // crow_r, like crow_l, has no boxes; its two tilted children carry their own offsets
        // instead.
        class_5610 crow_r = shoes_r.method_32117("crow_r", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 cube_r5 = crow_r.method_32117("cube_r5", class_5606.method_32108().method_32101(12, 24).method_32096().method_32098(-0.85F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(24, 8).method_32096().method_32098(1.5F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-6.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F));
        // Same 0.0873 tilt as cube_r3, but pivoted at x -8 because the right crow sits at the
        // origin.
        class_5610 cube_r6 = crow_r.method_32117("cube_r6", class_5606.method_32108().method_32101(24, 4).method_32096().method_32098(-1.25F, -2.0F, -1.0F, 1.75F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-8.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));
        // prepared_r's offset of (-9, -2, 4) places it for the right half; its boxes use x values
        // different from prepared_l's.
        class_5610 prepared_r = attack_r.method_32117("prepared_r", class_5606.method_32108().method_32101(0, 22).method_32096().method_32098(-0.5F, -1.0F, -1.0F, 0.5F, 2.0F, 4.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 18).method_32096().method_32098(-1.0F, -1.0F, 2.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(19, 31).method_32096().method_32098(-1.1F, -0.25F, 3.25F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(19, 31).method_32096().method_32098(6.1F, -0.25F, 3.25F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(19, 31).method_32096().method_32098(-0.55F, -0.25F, -0.5F, 0.1F, 0.5F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(22, 0).method_32096().method_32098(4.0F, -1.0F, 2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-9.0F, -2.0F, 4.0F));
        // Same five boxes as knife_l apart from one x value, offset at x 4 where knife_l uses -4.
        class_5610 knife_r = prepared_r.method_32117("knife_r", class_5606.method_32108().method_32101(10, 24).method_32096().method_32098(-0.75F, -6.5F, 0.5F, 0.5F, 4.5F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(26, 26).method_32096().method_32098(-0.75F, -6.75F, -0.5F, 0.5F, 4.75F, 1.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(29, 27).method_32096().method_32098(-0.6F, -6.0F, 0.0F, 0.25F, 4.0F, 1.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(10, 24).method_32096().method_32098(-0.75F, -7.0F, -0.5F, 0.5F, 0.25F, 0.5F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 1).method_32096().method_32098(-1.0F, -2.0F, -0.5F, 1.0F, 3.0F, 2.25F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(4.0F, 0.0F, 3.0F));
        // The 32, 32 given here matches the texture offsets passed to method_32101, all of which
        // stay between 0 and 31.
        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    /**
     * Sets one of two fixed poses for the given player; because one model's parts keep whatever
     * was last written, this should run for the player being drawn before render.
     */
    public void updateAnimation(class_1657 player) {
        UUID playerId = player.method_5667();
        // A player with no entry in the map counts as inactive and gets the rest pose.
        boolean animationActive = AttackBootsPlayerData.animationActive.getOrDefault(playerId, false);
        if (animationActive) {
            // -87.5 degrees converts to about -1.527 radians and -90 degrees to about -1.571, so
            // the knives turn 2.5 degrees further than the prepared parts.
            prepared_l.field_3654 = (float) Math.toRadians(-87.5);
            prepared_r.field_3654 = (float) Math.toRadians(-87.5);
            knife_l.field_3654 = (float) Math.toRadians(-90.0);
            knife_r.field_3654 = (float) Math.toRadians(-90.0);
        } else {
            // Writing zeros back is needed because the parts keep the raised angle; without it a
            // pose would stay after the flag clears.
            prepared_l.field_3654 = 0.0F;
            prepared_r.field_3654 = 0.0F;
            knife_l.field_3654 = 0.0F;
            knife_r.field_3654 = 0.0F;
        }
    }

    /**
     * Gets a buffer source through the static chain on class_310 and draws with packedLight only.
     */
    public void render(class_4587 poseStack, Object vertexConsumers, int packedLight, int packedOverlay, int color) {
        try {
            class_4597 bufferSource = class_310.method_1551().method_22940().method_23000();
            renderWithBuffer(poseStack, bufferSource, packedLight);
        } catch (Exception e) {
            System.err.println("Error in render: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Draws both halves with the boot texture into the buffer for that texture's render type.
     */
    public void renderWithBuffer(class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // The texture id and render type are rebuilt on every call from MOD_ID and a fixed path.
        class_2960 texture = class_2960.method_60655(AttackBootsMod.MOD_ID, "textures/models/armor/attackboots.png");
        class_1921 renderType = class_1921.method_25448(texture);
        class_4588 vertexConsumer = bufferSource.method_73477(renderType);
        // Each half is drawn from its top part with the same light value and the fixed overlay
        // constant class_4608.field_21444; the inner parts are placed under these two by
        // createBodyLayer.
        attack_l.method_22698(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
        attack_r.method_22698(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
    }
}
