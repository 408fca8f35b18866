// Stand-in for the game's BrewingStandScreen (class_472).
package net.minecraft;

public class class_472 extends class_465<class_1703> {
    public class_472() {
        super(null, null, null);
    }

    protected void method_25426() {
        super.method_25426();
    }
}
