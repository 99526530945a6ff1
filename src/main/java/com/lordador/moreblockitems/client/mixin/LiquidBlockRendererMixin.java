package com.lordador.moreblockitems.client.mixin;

import com.lordador.moreblockitems.client.LiquidBlockRendererWithPose;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_775;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_775.class)
public class LiquidBlockRendererMixin implements LiquidBlockRendererWithPose {
    /**
     * Null means vertices keep their plain coordinates and method_3344 decides as before.
     */
    @Unique
    private class_4587 pose;

    // -1 means no light override is set
    @Unique
    private int light = -1;

    @Override
    public void moreBlockItems$setPose(class_4587 pose) {
        this.pose = pose;
    }

    @Override
    public void moreBlockItems$setLight(int light) {
        this.light = light;
    }

    @Shadow
    private int method_3343(class_1920 blockAndTintGetter, class_2338 blockPos) {
        throw new AssertionError();
    }

    @Shadow
    private static boolean method_3344(class_2350 direction, float height, class_2680 blockState) {
        throw new AssertionError();
    }

    @Inject(
            method = "method_3347",
            at = {@At("TAIL")}
    )
    private void captureFluidStateTail(class_1920 blockAndTintGetter, class_2338 blockPos, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        // Reset after every call so a pose or light set for one render does not carry into later
        // calls on the same renderer.
        if (this.pose != null) {
            this.pose = null;
        }

        if (this.light != -1) {
            this.light = -1;
        }
    }

    @Redirect(
            method = "method_23072",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4588;method_22912(FFF)Lnet/minecraft/class_4588;")
    )
    private class_4588 vertex(class_4588 instance, float x, float y, float z) {
        // With a pose, each position goes through its matrix; without one the original call runs
        // unchanged.
        return this.pose != null ? instance.method_22918(this.pose.method_23760().method_23761(), x, y, z) : instance.method_22912(x, y, z);
    }

    @Redirect(
            method = "method_3347",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_775;method_3343(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;)I")
    )
    private int getLightColor(class_775 instance, class_1920 blockAndTintGetter, class_2338 blockPos) {
        // The cast runs the shadowed method on the redirected receiver, not on this. A real light
        // value of -1 cannot be forced, since it reads as unset.
        return this.light != -1 ? this.light : ((LiquidBlockRendererMixin) (Object) instance).method_3343(blockAndTintGetter, blockPos);
    }

    @Redirect(
            method = "method_3347",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_775;method_3344(Lnet/minecraft/class_2350;FLnet/minecraft/class_2680;)Z")
    )
    private boolean isFaceOccludedByNeighborMixin(class_2350 direction, float height, class_2680 blockState) {
        // With a pose set this always yields false and method_3344 is never called.
        return this.pose == null && method_3344(direction, height, blockState);
    }
}
