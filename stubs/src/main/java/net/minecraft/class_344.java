// Stand-in for the game's TexturedButtonWidget (class_344).
package net.minecraft;

public abstract class class_344 extends class_4185 {
    public class_344(int x, int y, int width, int height, class_8666 textures, class_4185.class_4241 pressAction) {
        super(x, y, width, height, pressAction);
    }
}
