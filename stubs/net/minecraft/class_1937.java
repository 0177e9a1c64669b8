// Stand-in for the game's world: the entities in it and the sounds played, which the host prints.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1309> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    /** The entities of the class whose position lies in the box and that pass the predicate. */
    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1309 entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.position) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add(sound + " (" + category + ") at " + new class_243(x, y, z));
    }
}
