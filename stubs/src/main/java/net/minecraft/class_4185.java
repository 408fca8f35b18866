// Stand-in for the game's ClickableWidget, PressableWidget and ButtonWidget (class_4185) at once.
package net.minecraft;

public abstract class class_4185 implements class_364, class_4068, class_6379 {
    protected int field_22758, field_22759;
    private final int x, y;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.onPress = onPress;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // This ignores the mouse button and active or visible state and plays no sound, unlike the
        // game's widget.
        if (mouseX < x || mouseY < y || mouseX >= x + field_22758 || mouseY >= y + field_22759) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
