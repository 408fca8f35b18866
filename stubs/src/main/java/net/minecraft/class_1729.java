// Stand-in for the game's AbstractRecipeScreenHandler (class_1729).
package net.minecraft;

public class class_1729 extends class_1703 {
}
