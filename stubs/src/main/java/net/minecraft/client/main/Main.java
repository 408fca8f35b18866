// Stand-in for the game's client: opens a screen in a 400x300 window, draws it, takes clicks.
package net.minecraft.client.main;

import de.crafty.eiv.common.overlay.itemlist.view.ItemViewOverlay;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        // This reads a screen name and x,y clicks from args, unlike the game's Main, which parses
        // launch options.
        class_437 screen = switch (args.length > 0 ? args[0] : "") {
            case "crafting" -> new class_10260<>();
            case "brewing" -> new class_472();
            case "stonecutter" -> new class_3979();
            default -> throw new IllegalArgumentException("Screens: crafting, brewing, stonecutter");
        };
        screen.init(400, 300);
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                String[] at = args[i].split(",");
                screen.method_25402(Double.parseDouble(at[0]), Double.parseDouble(at[1]), 0);
                System.out.println("click " + args[i] + ": item view " + (ItemViewOverlay.INSTANCE.isEnabled() ? "shown" : "hidden"));
            }
            class_332 context = new class_332();
            screen.method_25394(context, 0, 0, 0);
            context.draws.forEach(System.out::println);
        }
    }
}
