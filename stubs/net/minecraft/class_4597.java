// Stand-in for the game's buffer source: it hands out a recording consumer for each call and keeps
// them in order, for the host to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<class_4588> drawn = new ArrayList<>();

    public class_4588 method_73477(class_1921 layer) {
        class_4588 consumer = new class_4588(layer.texture());
        drawn.add(consumer);
        return consumer;
    }
}
