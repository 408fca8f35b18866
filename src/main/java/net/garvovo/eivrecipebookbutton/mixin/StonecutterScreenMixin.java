/*
 * Adds the EIV overlay toggle button to the stonecutter screen from the tail of render rather than
 * init. Each frame checks the screen's child list for the stored button and builds a new one only
 * when it is missing, so one button exists per child list. Clicking inverts the overlay's enabled
 * flag. The button's render picks the highlighted or plain recipe book texture from that flag.
 */
package net.garvovo.eivrecipebookbutton.mixin;

import de.crafty.eiv.common.overlay.itemlist.view.ItemViewOverlay;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_3971;
import net.minecraft.class_3979;
import net.minecraft.class_465;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into StonecutterScreen to add a button that toggles the EIV item view overlay.
 * Uses the vanilla recipe book button textures.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_3979.class)
public abstract class StonecutterScreenMixin extends class_465<class_3971> {

    public StonecutterScreenMixin(class_3971 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Holds the last button added. It is null until the first render, so the contains check fails
     * and the button is created.
     */
    private class_344 eivButton;

    @Inject(method = "render", at = @At("TAIL"))
    private void addEivButton(CallbackInfo ci) {
        class_3979 self = (class_3979) (Object) this;
        HandledScreenAccessor layout = (HandledScreenAccessor) self;
        ScreenAccessor invoker = (ScreenAccessor) self;
        // If the child list was rebuilt without this button, creation runs again at the current
        // layout position.
        if (self.method_25396().contains(eivButton)) {
            return;
        }
        // With a background width of 176, x sits 18 pixels right of the background's left edge,
        // and y sits 52 pixels below its top.
        final int x = layout.getX() + layout.getBackgroundWidth() - 158;
        final int y = layout.getY() + 52;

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
                // Use vanilla recipe book button texture
                final class_2960 tex = ItemViewOverlay.INSTANCE.isEnabled()
                        ? enabledTex
                        : disabledTex;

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

        // Stores the invoker's return value so later frames find it in the child list and skip
        // creation.
        eivButton = invoker.invokeAddDrawableChild(itemViewButton);
    }
}
