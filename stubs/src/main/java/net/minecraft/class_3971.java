// Stand-in for the game's StonecutterScreenHandler (class_3971).
package net.minecraft;

public class class_3971 extends class_1703 {
}
