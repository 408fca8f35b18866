// Stand-in for the game's ButtonTextures (class_8666).
package net.minecraft;

public class class_8666 {
}
