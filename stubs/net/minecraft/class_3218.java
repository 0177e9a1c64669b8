// Stand-in for the game's server world: a world that also keeps the particles sent, which the host
// prints.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<String> particles = new ArrayList<>();

    public void method_65096(class_2398 particle, double x, double y, double z, int count,
                             double spreadX, double spreadY, double spreadZ, double speed) {
        particles.add(count + " " + particle + " at " + new class_243(x, y, z));
    }
}
