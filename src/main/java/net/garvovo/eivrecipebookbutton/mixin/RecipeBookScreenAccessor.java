/*
 * Mixin invoker that gives RecipeBookScreenMixin access to the recipe book screen's button
 * position method. The call prefix maps it to getRecipeBookButtonPos.
 */
package net.garvovo.eivrecipebookbutton.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10260;
import net.minecraft.class_8029;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_10260.class)
public interface RecipeBookScreenAccessor {

    @Invoker
    class_8029 callGetRecipeBookButtonPos();
}
