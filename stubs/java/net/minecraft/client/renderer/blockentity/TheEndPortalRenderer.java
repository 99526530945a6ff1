// Stand-in for Minecraft's end portal renderer: the portal's surface, 3/4 up the block
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.joml.Vector3f;

public class TheEndPortalRenderer implements BlockEntityRenderer<BlockEntity, BlockEntityRenderState> {
    @Override
    public BlockEntityRenderState createRenderState() {
        return new BlockEntityRenderState();
    }

    @Override
    public void submit(BlockEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        collector.submitCustomGeometry(poseStack, RenderTypes.endPortal(), (pose, consumer) -> {
            for (Vector3f corner : Direction.UP.corners()) {
                consumer.addVertex(pose.pose(), corner.x, 0.75f, corner.z).setLight(state.lightCoords);
            }
        });
    }
}
