// Stand-in for the game's RecipeBookWidget (class_507).
package net.minecraft;

public class class_507<T extends class_1729> implements class_364, class_6379 {
    public static final class_8666 field_45550 = new class_8666();
    public boolean field_33679 = true;
}
