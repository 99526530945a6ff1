/*
 * Draws single block states at arbitrary poses by running the block-model tessellator and sending
 * each quad it emits into a moving-block render type picked from that quad's chunk layer. Callers
 * queue Submit records holding a pose, a tint/world getter, a state and a packed light value.
 * buildGroup walks a batch, resets the shared pose stack to each submit's pose, and tessellates
 * the model at the origin. Each emitted quad passes through putBakedQuad, which adds the quad's
 * block-local offset before writing it.
 */
package com.lordador.moreblockitems.client.renderer.feature;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.QuadInstance;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.BlockQuadOutput;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.feature.FeatureFrameContext;
import net.minecraft.client.renderer.feature.FeatureRendererType;
import net.minecraft.client.renderer.feature.RenderTypeFeatureRenderer;
import net.minecraft.client.renderer.feature.submit.TranslucentSubmit;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4fc;

public class BlockFeatureRenderer extends RenderTypeFeatureRenderer<BlockFeatureRenderer.Submit> {
    /**
     * Every Submit returns this type, which is how queued submits reach this renderer.
     */
    public static final FeatureRendererType<Submit> TYPE = FeatureRendererType.create("Block (MoreBlockItems)");

    private final PoseStack poseStack = new PoseStack();

    protected void buildGroup(FeatureFrameContext featureFrameContext, List<Submit> submits) {
        boolean ambientOcclusion = featureFrameContext.options().ambientOcclusion;
        boolean cutoutLeaves = featureFrameContext.options().cutoutLeaves;
        // A new renderer is built for each batch, so it uses the ambient-occlusion setting and
        // block colours current for that frame.
        ModelBlockRenderer modelBlockRenderer = new ModelBlockRenderer(ambientOcclusion, false, featureFrameContext.blockColors());

        for (Submit submit : submits) {
            BlockState blockState = submit.state();
            BlockStateModel blockStateModel = featureFrameContext.blockStateModelSet().get(blockState);
            int light = submit.light();
            
            // Resetting first keeps one submit's transform from stacking onto the next, since the
            // stack is a field shared by all submits.
            poseStack.setIdentity();
            poseStack.mulPose(submit.pose());

            // Override per-face lighting to the passed submit light level
            BlockQuadOutput output = (x, y, z, quad, instance) -> {
                // Each face gets the submitted light, replacing whatever lighting the tessellator
                // worked out for it.
                instance.setLightCoords(light);
                putBakedQuad(poseStack, x, y, z, quad, instance, quad.materialInfo().layer());
            };

            BlockQuadOutput blockQuadOutput;
            // When forceOpaque holds for this state under the current cutout-leaves option, every
            // quad goes to SOLID and the layer from its material is ignored.
            if (ModelBlockRenderer.forceOpaque(cutoutLeaves, blockState)) {
                blockQuadOutput = (x, y, z, quad, instance) -> {
                    instance.setLightCoords(light);
                    putBakedQuad(poseStack, x, y, z, quad, instance, ChunkSectionLayer.SOLID);
                };
            } else {
                blockQuadOutput = output;
            }

            // Call vanilla code to render & bake block
            long blockSeed = blockState.getSeed(BlockPos.ZERO);
            // The block is tessellated at the origin; the submit's pose already in the stack
            // places it.
            modelBlockRenderer.tesselateBlock(
                blockQuadOutput, 0.0F, 0.0F, 0.0F, submit.blockAndTintGetter(), BlockPos.ZERO, blockState, blockStateModel, blockSeed
            );
        }
    }

    /**
     * Pushes a copy of the submit pose, shifts it by the quad's block-local position, writes the
     * quad to the buffer for its layer, then pops so the next quad starts from the submit pose
     * again.
     */
    private void putBakedQuad(PoseStack poseStack, float x, float y, float z, BakedQuad quad, QuadInstance instance, ChunkSectionLayer layer) {
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        
        // This switch expression has no default, so it must cover every ChunkSectionLayer constant
        // to compile.
        final RenderType renderType = switch (layer) {
            case SOLID -> RenderTypes.solidMovingBlock();
            case CUTOUT -> RenderTypes.cutoutMovingBlock();
            case TRANSLUCENT -> RenderTypes.translucentMovingBlock();
        };

        VertexConsumer vertexConsumer = getVertexBuilder(renderType);
        vertexConsumer.putBakedQuad(poseStack.last(), quad, instance);
        poseStack.popPose();
    }

    /**
     * One queued block draw, with the light value applied to every face.
     */
    public static record Submit(
        Matrix4fc pose,
        BlockAndTintGetter blockAndTintGetter,
        BlockState state,
        int light
    ) implements TranslucentSubmit {
        @Override
        public float distanceToCameraSq() {
            // Depth sorting uses the block's centre, local point (0.5, 0.5, 0.5) transformed by
            // pose.
            return TranslucentSubmit.computeDistanceToCameraSq(pose, 0.5f, 0.5f, 0.5f);
        }

        @Override
        public FeatureRendererType<Submit> featureType() {
            return TYPE;
        }
    }
}
