// Stand-in for the game's RecipeBookScreen (class_10260), laid out as the crafting table's screen.
package net.minecraft;

public class class_10260<T extends class_1729> extends class_465<T> {
    private final class_507<?> field_54474 = new class_507<>();

    public class_10260() {
        super(null, null, null);
    }

    protected void method_25426() {
        super.method_25426();
        method_64512();
    }

    private void method_64512() {
        method_25429(field_54474);
    }

    protected class_8029 method_64509() {
        return new class_8029(field_2776 + 5, field_22790 / 2 - 49);
    }
}
