// Stand-in for the game's ScreenHandler (class_1703).
package net.minecraft;

public class class_1703 {
}
