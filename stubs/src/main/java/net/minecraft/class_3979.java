// Stand-in for the game's StonecutterScreen (class_3979).
package net.minecraft;

public class class_3979 extends class_465<class_3971> {
    public class_3979() {
        super(null, null, null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Unlike the game's stonecutter screen, this adds no tooltip drawing.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
