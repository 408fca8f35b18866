// Stand-in for the game's Text (class_2561).
package net.minecraft;

public interface class_2561 {
}
