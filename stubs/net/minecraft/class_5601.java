// Stand-in for the game's model layer name: a model's id and the layer's name.
package net.minecraft;

public record class_5601(class_2960 model, String layer) {
}
