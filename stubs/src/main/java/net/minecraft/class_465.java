// Stand-in for the game's HandledScreen (class_465).
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776, field_2800;

    /**
     * All three arguments are ignored, whereas the game's HandledScreen stores them.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) {
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }
}
