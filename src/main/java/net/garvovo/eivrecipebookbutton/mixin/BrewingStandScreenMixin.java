/*
 * Adds a 20 by 18 toggle button to the brewing stand screen once its init has run. Clicking the
 * button inverts the EIV item view overlay's enabled flag. The button's render override reads that
 * same flag each frame to pick the highlighted or plain recipe book texture, so the drawn state
 * follows the overlay. HandledScreenAccessor supplies the layout position, and ScreenAccessor
 * supplies addDrawableChild.
 */
package net.garvovo.eivrecipebookbutton.mixin;

import de.crafty.eiv.common.overlay.itemlist.view.ItemViewOverlay;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_472;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into BrewingStandScreen to add a button that toggles the EIV item view overlay.
 * Uses the vanilla recipe book button textures.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_472.class)
public abstract class BrewingStandScreenMixin {

    @Inject(method = "init", at = @At("TAIL"))
    private void addEivButton(CallbackInfo ci) {
        class_472 self = (class_472) (Object) this;
        HandledScreenAccessor layout = (HandledScreenAccessor) self;
        ScreenAccessor invoker = (ScreenAccessor) self;
        // The offset is measured from the background's right edge. With a background width of 176,
        // x lands 15 pixels right of the left edge, and y sits 42 pixels below the top.
        final int x = layout.getX() + layout.getBackgroundWidth() - 161;
        final int y = layout.getY() + 42;

        final class_2960 enabledTex = class_2960.method_60655("minecraft", "textures/gui/sprites/recipe_book/button_highlighted.png");
        final class_2960 disabledTex = class_2960.method_60655("minecraft", "textures/gui/sprites/recipe_book/button.png");

        class_344 itemViewButton = new class_344(
                x, y,
                20, 18,
                class_507.field_45550,
                btn -> ItemViewOverlay.INSTANCE.setEnabled(!ItemViewOverlay.INSTANCE.isEnabled())
        ) {
            @Override
            public void method_48579(class_332 gfx, int mouseX, int mouseY, float delta) {
                final class_2960 tex = ItemViewOverlay.INSTANCE.isEnabled()
                        ? enabledTex
                        : disabledTex;

                // Draws at the x and y captured when the button was built. Every size pair uses
                // the widget's own width and height fields, which are 20 and 18 as constructed.
                gfx.method_25302(
                        class_10799.field_56883,
                        tex,
                        x, y,
                        0.0F, 0.0F,
                        this.field_22758, this.field_22759,
                        this.field_22758, this.field_22759,
                        this.field_22758, this.field_22759
                );
            }
        };

        // Registering through the invoker makes the button both drawn and clickable on this
        // screen.
        invoker.invokeAddDrawableChild(itemViewButton);
    }
}
