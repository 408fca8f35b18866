/*
 * Replaces the body of the recipe book screen's addRecipeBook with a button that toggles the EIV
 * item view overlay. The original method is cancelled at its head, and the vanilla button position
 * is fetched through RecipeBookScreenAccessor. The new button reads the overlay's enabled flag on
 * every render to choose its texture.
 */
package net.garvovo.eivrecipebookbutton.mixin;

import de.crafty.eiv.common.overlay.itemlist.view.ItemViewOverlay;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10260;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_1729;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_8029;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into RecipeBookScreen.addRecipeBook to replace the recipe book button
 * with an EIV button using the vanilla recipe book button textures.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_10260.class)
public abstract class RecipeBookScreenMixin<T extends class_1729> extends class_465<T> {

    /**
     * Shadow of the target's field_54474. It is written before the button is built and handed to
     * method_25429 at the end.
     */
    @Shadow @Final private class_507<?> field_54474;

    /**
     * Needed only so the mixin can extend class_465 and call inherited methods such as
     * method_37063. Mixin does not copy this constructor into the target.
     */
    public RecipeBookScreenMixin(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "addRecipeBook", at = @At("HEAD"), cancellable = true)
    private void replaceRecipeBookButton(CallbackInfo ci) {
        // Cancel the original recipe book button creation
        ci.cancel();
        
        // field_33679 is forced to false on every call of addRecipeBook, before the button is
        // built.
        this.field_54474.field_33679 = false;
        
        // Get the vanilla recipe book button position
        class_8029 pos = ((RecipeBookScreenAccessor) this).callGetRecipeBookButtonPos();
        
        final class_2960 enabledTex = class_2960.method_60655("minecraft", "textures/gui/sprites/recipe_book/button_highlighted.png");
        final class_2960 disabledTex = class_2960.method_60655("minecraft", "textures/gui/sprites/recipe_book/button.png");

        class_344 itemViewButton = new class_344(
                pos.comp_1193(), pos.comp_1194(),
                20, 18,
                class_507.field_45550,
                btn -> ItemViewOverlay.INSTANCE.setEnabled(!ItemViewOverlay.INSTANCE.isEnabled())
        ) {
            @Override
            public void method_48579(class_332 gfx, int mouseX, int mouseY, float delta) {
                final class_2960 tex = ItemViewOverlay.INSTANCE.isEnabled()
                        ? enabledTex
                        : disabledTex;

                // Drawn at the same pos components used to place the button, with the widget's
                // width and height fields as every size pair.
                gfx.method_25302(
                        class_10799.field_56883,
                        tex,
                        pos.comp_1193(), pos.comp_1194(),
                        0.0F, 0.0F,
                        this.field_22758, this.field_22759,
                        this.field_22758, this.field_22759,
                        this.field_22758, this.field_22759
                );
            }
        };
        
        this.method_37063(itemViewButton);
        // Passed to method_25429 after the button is added, since the cancelled original body no
        // longer runs for field_54474.
        this.method_25429(this.field_54474);
    }
}
