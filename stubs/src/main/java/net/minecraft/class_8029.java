// Stand-in for the game's ScreenPos (class_8029).
package net.minecraft;

public record class_8029(int comp_1193, int comp_1194) {
}
