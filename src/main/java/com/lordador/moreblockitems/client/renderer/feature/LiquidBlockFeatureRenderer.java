/*
 * Draws a block state's fluid at an arbitrary pose with the vanilla FluidRenderer and writes every
 * face into the translucent moving-block buffer. buildGroup drains a batch of queued Submit
 * records. Before each tesselate call it passes the submit's pose stack and light through
 * RendererExtension setters, so the pose and light must be set before tessellating.
 */
package com.lordador.moreblockitems.client.renderer.feature;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lordador.moreblockitems.client.extensions.RendererExtension;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.feature.FeatureFrameContext;
import net.minecraft.client.renderer.feature.FeatureRendererType;
import net.minecraft.client.renderer.feature.RenderTypeFeatureRenderer;
import net.minecraft.client.renderer.feature.submit.TranslucentSubmit;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.joml.Matrix4fc;

public class LiquidBlockFeatureRenderer extends RenderTypeFeatureRenderer<LiquidBlockFeatureRenderer.Submit> {
    public static final FeatureRendererType<Submit> TYPE = FeatureRendererType.create("Liquid Block (MoreBlockItems)");

    private final PoseStack poseStack = new PoseStack();

    protected void buildGroup(FeatureFrameContext featureFrameContext, List<Submit> submits) {
        final Minecraft mc = Minecraft.getInstance();
        
        // A fresh renderer is made for each batch from the current fluid model set. The cast only
        // works if RendererExtension has been mixed into FluidRenderer; otherwise it throws
        // ClassCastException.
        FluidRenderer fluidRenderer = new FluidRenderer(mc.getModelManager().getFluidStateModelSet());
        RendererExtension rendererExtension = (RendererExtension)fluidRenderer;

        for (Submit submit : submits) {
            BlockAndTintGetter blockAndTintGetter = submit.blockAndTintGetter();
            BlockState blockState = submit.state();
            // The fluid comes from the block state itself, not from the getter.
            FluidState fluidState = blockState.getFluidState();

            poseStack.setIdentity();
            poseStack.mulPose(submit.pose());
            // The same stack object is handed over each time and reset on the next iteration, so
            // it holds this submit's pose only during this tesselate call.
            rendererExtension._MoreBlockItems$setPose(poseStack);
            rendererExtension._MoreBlockItems$setLight(submit.light());

            // The layer argument is ignored, so fluid faces from every layer go to the translucent
            // moving-block buffer.
            fluidRenderer.tesselate(blockAndTintGetter, BlockPos.ZERO, (layer) -> getVertexBuilder(RenderTypes.translucentMovingBlock()), blockState, fluidState);
        }
    }

    public static record Submit(
        Matrix4fc pose,
        BlockAndTintGetter blockAndTintGetter,
        BlockState state,
        int light
    ) implements TranslucentSubmit {
        @Override
        public float distanceToCameraSq() {
            // Depth sorting uses the block's centre, local point (0.5, 0.5, 0.5) transformed by
            // the pose.
            return TranslucentSubmit.computeDistanceToCameraSq(pose(), 0.5f, 0.5f, 0.5f);
        }

        @Override
        public FeatureRendererType<Submit> featureType() {
            return TYPE;
        }
    }
}
