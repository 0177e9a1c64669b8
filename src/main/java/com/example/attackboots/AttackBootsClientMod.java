/*
 * Sets up the client side of the boots. It registers a model layer and client commands, and draws
 * two boot parts through an armor renderer for the ATTACK_BOOTS item. It also runs a per-tick
 * handler for the local player. Before drawing, the renderer copies the saved offsets in
 * BootsPositionConfig into their current fields, then places each boot relative to a part of the
 * context model. The tick handler feeds SlamAttackHandler and advances the boot model's animation,
 * but only after the renderer has built that model.
 */
package com.example.attackboots;

import com.example.attackboots.client.BootsPositionConfig;
import com.example.attackboots.client.SlamAttackHandler;
import com.example.attackboots.client.model.AttackBootsModel;
import com.example.attackboots.command.BootsPositionCommand;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_572;
import net.minecraft.class_7833;

public class AttackBootsClientMod implements ClientModInitializer {
    /**
     * Layer id attackboots:attackboots with layer name "main". The same constant is used both to
     * register the layer's definition and to bake the model from it, so the two uses stay in step.
     */
    public static final class_5601 ATTACK_BOOTS_LAYER = new class_5601(class_2960.method_60655(AttackBootsMod.MOD_ID, "attackboots"), "main");
    
    /**
     * Null until the first render call. It is shared with the tick handler, which skips animation
     * updates while it is still null.
     */
    private AttackBootsModel attackBootsModel;
    
    @Override
    public void onInitializeClient() {
        AttackBootsMod.LOGGER.info("Initializing Attack Boots Client Mod");
        
        // Register the model layer first
        EntityModelLayerRegistry.registerModelLayer(ATTACK_BOOTS_LAYER, AttackBootsModel::createBodyLayer);
        
        // Register client commands
        ClientCommandRegistrationCallback.EVENT.register(BootsPositionCommand::register);
        
        // Register custom armor model for Attack Boots
        ArmorRenderer.register((matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
            // Built lazily on the first boot render and reused after that, so the model is never
            // created if the boots are never drawn.
            if (attackBootsModel == null) {
                attackBootsModel = new AttackBootsModel(class_310.method_1551()
                    .method_31974()
                    .method_32072(ATTACK_BOOTS_LAYER));
            }
            
            // For any other context model nothing is drawn, because each boot's placement is taken
            // from this model's parts.
            if (contextModel instanceof class_572<?> humanoidModel) {
                // Initialize current values from config
                BootsPositionConfig.currentLeftX = BootsPositionConfig.leftBootX;
                BootsPositionConfig.currentLeftY = BootsPositionConfig.leftBootY;
                BootsPositionConfig.currentLeftZ = BootsPositionConfig.leftBootZ;
                BootsPositionConfig.currentRightX = BootsPositionConfig.rightBootX;
                BootsPositionConfig.currentRightY = BootsPositionConfig.rightBootY;
                BootsPositionConfig.currentRightZ = BootsPositionConfig.rightBootZ;
                BootsPositionConfig.currentLeftRotX = BootsPositionConfig.leftBootRotX;
                BootsPositionConfig.currentLeftRotY = BootsPositionConfig.leftBootRotY;
                BootsPositionConfig.currentLeftRotZ = BootsPositionConfig.leftBootRotZ;
                BootsPositionConfig.currentRightRotX = BootsPositionConfig.rightBootRotX;
                BootsPositionConfig.currentRightRotY = BootsPositionConfig.rightBootRotY;
                BootsPositionConfig.currentRightRotZ = BootsPositionConfig.rightBootRotZ;
                BootsPositionConfig.currentScale = BootsPositionConfig.scale;
                
                // Use the given buffer source, or fall back to the client's own
                class_4597 bufferSource;
                // The cast is used when the renderer already received a class_4597; otherwise the
                // client's own buffer source is looked up.
                if (vertexConsumers instanceof class_4597) {
                    bufferSource = (class_4597) vertexConsumers;
                } else {
                    bufferSource = class_310.method_1551().method_22940().method_23000();
                }
                // Both boots draw with this one texture and the same render layer.
                class_2960 textureLocation = class_2960.method_60655(AttackBootsMod.MOD_ID, "textures/models/armor/attackboots.png");
                
                // Render left boot
                matrices.method_22903();
                // The part at field_3397 acts on the stack first. Then come the config
                // translation, the X, Y and Z rotations in that order, and last the uniform scale.
                // The right boot follows the same steps from field_3392, and changing this order
                // moves where each boot lands.
                humanoidModel.field_3397.method_22703(matrices);
                matrices.method_46416(BootsPositionConfig.currentLeftX, BootsPositionConfig.currentLeftY, BootsPositionConfig.currentLeftZ);
                matrices.method_22907(class_7833.field_40714.rotationDegrees(BootsPositionConfig.currentLeftRotX));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(BootsPositionConfig.currentLeftRotY));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(BootsPositionConfig.currentLeftRotZ));
                matrices.method_22905(BootsPositionConfig.currentScale, BootsPositionConfig.currentScale, BootsPositionConfig.currentScale);
                attackBootsModel.attack_l.method_22698(
                    matrices,
                    bufferSource.method_73477(class_1921.method_25448(textureLocation)),
                    light,
                    class_4608.field_21444
                );
                matrices.method_22909();
                
                // Render right boot
                matrices.method_22903();
                humanoidModel.field_3392.method_22703(matrices);
                matrices.method_46416(BootsPositionConfig.currentRightX, BootsPositionConfig.currentRightY, BootsPositionConfig.currentRightZ);
                matrices.method_22907(class_7833.field_40714.rotationDegrees(BootsPositionConfig.currentRightRotX));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(BootsPositionConfig.currentRightRotY));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(BootsPositionConfig.currentRightRotZ));
                matrices.method_22905(BootsPositionConfig.currentScale, BootsPositionConfig.currentScale, BootsPositionConfig.currentScale);
                attackBootsModel.attack_r.method_22698(
                    matrices,
                    bufferSource.method_73477(class_1921.method_25448(textureLocation)),
                    light,
                    class_4608.field_21444
                );
                matrices.method_22909();
            }
        }, AttackBootsMod.ATTACK_BOOTS);
        
        // Register slam attack handler
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                class_1657 player = client.field_1724;
                
                // Update fall tracking
                SlamAttackHandler.updateFallDistance(player);
                
                // Handle slam attack when landing
                if (player.method_24828() && SlamAttackHandler.getFallDistance(player) > 0) {
                    SlamAttackHandler.handleSlamAttack(player);
                }
                
                // Update animation sync with movement
                if (attackBootsModel != null) {
                    attackBootsModel.updateAnimation(player);
                }
            }
        });
        
        AttackBootsMod.LOGGER.info("Attack Boots Client Mod initialized");
    }
}
