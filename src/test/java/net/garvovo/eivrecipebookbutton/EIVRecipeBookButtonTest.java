/*
 * Drives the stub screens much as the game would: each test lays a screen out at 400x300, draws it
 * into a recording context and clicks it, then checks that the mod's button toggles the shared
 * ItemViewOverlay and is drawn to match.
 */
package net.garvovo.eivrecipebookbutton;

import static org.junit.jupiter.api.Assertions.*;

import de.crafty.eiv.common.overlay.itemlist.view.ItemViewOverlay;
import java.io.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class EIVRecipeBookButtonTest {
    @BeforeEach
    void hideOverlay() {
        // ItemViewOverlay.INSTANCE is static, so every test must start with it hidden, or toggles
        // from an earlier test would leak in.
        ItemViewOverlay.INSTANCE.setEnabled(false);
    }

    static String draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return String.join("\n", context.draws);
    }

    static void assertToggles(class_437 screen, int x, int y) {
        assertTrue(screen.method_25402(x, y, 0) && ItemViewOverlay.INSTANCE.isEnabled());
        assertTrue(draw(screen).contains("/button_highlighted.png at " + x + "," + y));
        assertTrue(screen.method_25402(x, y, 0) && !ItemViewOverlay.INSTANCE.isEnabled());
        assertTrue(draw(screen).contains("/button.png at " + x + "," + y));
    }

    @Test
    void startLogsUnderModId() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        new EIVRecipeBookButton().onInitialize();
        System.setErr(err);
        assertTrue(out.toString().contains("INFO eivrecipebookbutton - Hello Fabric world!"));
    }

    @Test
    void recipeBookScreen() {
        class_10260<?> screen = new class_10260<>();
        screen.init(400, 300);
        // The 176x166 background centres at ((400-176)/2, (300-166)/2) = (112,67), and the recipe
        // book spot is (112+5, 300/2-49) = (117,101), where the 20x18 button is drawn.
        assertEquals("draw minecraft:textures/gui/sprites/recipe_book/button.png at 117,101 size 20x18", draw(screen));
        assertTrue(screen.children.stream().anyMatch(child -> child instanceof class_507<?> book && !book.field_33679));
        assertToggles(screen, 117, 101);
        // 137 is 117 plus the width of 20, one pixel past the right edge, so the click misses and
        // the overlay stays hidden.
        assertFalse(screen.method_25402(137, 101, 0) || ItemViewOverlay.INSTANCE.isEnabled());
    }

    @Test
    void brewingStand() {
        class_472 screen = new class_472();
        screen.init(400, 300);
        assertToggles(screen, 127, 109);
    }

    @Test
    void stonecutterAfterOneDraw() {
        class_3979 screen = new class_3979();
        screen.init(400, 300);
        // From the second draw on the output must stay the same, and the button must still toggle
        // afterwards.
        draw(screen);
        assertEquals(draw(screen), draw(screen));
        assertToggles(screen, 130, 119);
    }
}
