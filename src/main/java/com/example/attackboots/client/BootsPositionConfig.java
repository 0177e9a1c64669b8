/*
 * Public static offsets, rotations in degrees, and a scale for drawing the two boots; the left and
 * right X offsets mirror each other around zero. On every frame the armor renderer copies each
 * saved field into its current twin before drawing, so the saved fields decide what is drawn.
 */
package com.example.attackboots.client;

public class BootsPositionConfig {
    public static float leftBootX = -0.14f;
    public static float leftBootY = -0.80f;
    public static float leftBootZ = 0.0f;
    
    public static float rightBootX = 0.14f;
    public static float rightBootY = -0.80f;
    public static float rightBootZ = 0.0f;
    
    public static float leftBootRotX = 0.0f;
    public static float leftBootRotY = 0.0f;
    public static float leftBootRotZ = 0.0f;
    
    public static float rightBootRotX = 0.0f;
    public static float rightBootRotY = 0.0f;
    public static float rightBootRotZ = 0.0f;
    
    /**
     * One scale shared by both boots and applied on all three axes; a value of 1.0 leaves the size
     * unchanged.
     */
    public static float scale = 1.0f;
    
    // Runtime values (not saved)
    public static float currentLeftX = -0.14f;
    public static float currentLeftY = -0.80f;
    public static float currentLeftZ = 0.0f;
    
    public static float currentRightX = 0.14f;
    public static float currentRightY = -0.80f;
    public static float currentRightZ = 0.0f;
    
    public static float currentLeftRotX = 0.0f;
    public static float currentLeftRotY = 0.0f;
    public static float currentLeftRotZ = 0.0f;
    
    public static float currentRightRotX = 0.0f;
    public static float currentRightRotY = 0.0f;
    public static float currentRightRotZ = 0.0f;
    
    public static float currentScale = 1.0f;
}
