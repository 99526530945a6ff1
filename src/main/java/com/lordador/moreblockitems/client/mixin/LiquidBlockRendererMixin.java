/*
 * Mixin into FluidRenderer that lets a caller set a pose and a light value that apply only to the
 * next tesselate call. While a pose is set, each position passed to addVertex inside the vertex
 * method is transformed by the pose's current matrix, and no face counts as occluded by its
 * neighbour. While light is not -1, it replaces the value from getLightColor. At the tail of
 * tesselate both fields return to their unset values.
 */
package com.lordador.moreblockitems.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lordador.moreblockitems.client.extensions.RendererExtension;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(FluidRenderer.class)
public class LiquidBlockRendererMixin implements RendererExtension {
    /**
     * Null means vertices keep their plain coordinates and isFaceOccludedByNeighbor decides as before.
     */
    @Unique
    private PoseStack pose;

    // -1 means no light override is set
    @Unique
    private int light = -1;

    /**
     * Both setters must run before tesselate; the values stay in place until tesselate returns
     * normally.
     */
    @Override
    public void _MoreBlockItems$setPose(PoseStack pose) {
        this.pose = pose;
    }

    @Override
    public void _MoreBlockItems$setLight(int light) {
        this.light = light;
    }

    /**
     * This body never runs, because Mixin binds the shadow to FluidRenderer's own private method;
     * the light redirect below calls it when no override is set.
     */
    @Shadow
    private int getLightColor(BlockAndTintGetter blockAndTintGetter, BlockPos blockPos) {
        throw new AssertionError();
    }

    @Shadow
    private static boolean isFaceOccludedByNeighbor(Direction direction, float height, BlockState blockState) {
        throw new AssertionError();
    }

    /**
     * A TAIL injection runs only on a normal return, so if tesselate throws, the pose and light
     * stay set for the following call.
     */
    @Inject(
            method = "tesselate",
            at = {@At("TAIL")}
    )
    private void resetPoseAndLight(BlockAndTintGetter blockAndTintGetter, BlockPos blockPos, Function<ChunkSectionLayer, VertexConsumer> buffers, BlockState blockState, FluidState fluidState, CallbackInfo ci) {
        if (this.pose != null) {
            this.pose = null;
        }

        if (this.light != -1) {
            this.light = -1;
        }
    }

    @Redirect(
            method = "vertex",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;addVertex(FFF)Lcom/mojang/blaze3d/vertex/VertexConsumer;")
    )
    private VertexConsumer vertex(VertexConsumer instance, float x, float y, float z) {
        // Passing pose.last().pose() makes addVertex apply that matrix before writing; for
        // example, a translation by (1, 0, 0) turns (0.5, 0, 0) into (1.5, 0, 0).
        return this.pose != null ? instance.addVertex(this.pose.last().pose(), x, y, z) : instance.addVertex(x, y, z);
    }

    @Redirect(
            method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/block/FluidRenderer;getLightColor(Lnet/minecraft/client/renderer/block/BlockAndTintGetter;Lnet/minecraft/core/BlockPos;)I")
    )
    private int getLightColor(FluidRenderer instance, BlockAndTintGetter blockAndTintGetter, BlockPos blockPos) {
        // The cast reaches the shadowed private method on the same renderer. Because -1 means
        // "unset", a light override of -1 can never take effect.
        return this.light != -1 ? this.light : ((LiquidBlockRendererMixin) (Object) instance).getLightColor(blockAndTintGetter, blockPos);
    }

    /**
     * Without a pose, occlusion is decided as before; with one, faces are kept whatever the
     * neighbouring block is.
     */
    @Redirect(
            method = "tesselate",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/block/FluidRenderer;isFaceOccludedByNeighbor(Lnet/minecraft/core/Direction;FLnet/minecraft/world/level/block/state/BlockState;)Z")
    )
    private boolean isFaceOccludedByNeighborMixin(Direction direction, float height, BlockState blockState) {
        // With a pose set this always yields false and isFaceOccludedByNeighbor is never called.
        return this.pose == null && isFaceOccludedByNeighbor(direction, height, blockState);
    }
}
