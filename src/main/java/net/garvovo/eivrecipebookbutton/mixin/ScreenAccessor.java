/*
 * Invoker for the screen's addDrawableChild, used by the brewing stand and stonecutter mixins to
 * register their toggle buttons.
 */
package net.garvovo.eivrecipebookbutton.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public interface ScreenAccessor {

    /**
     * Returns whatever the target method returns; the stonecutter mixin keeps that value as its
     * button.
     */
    @Invoker("addDrawableChild")
    <T extends class_364 & class_4068 & class_6379> T invokeAddDrawableChild(T button);
}
