// Stand-in for Minecraft's end portal renderer: a surface 3/4 up
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import org.joml.*;

public class TheEndPortalRenderer implements BlockEntityRenderer<BlockEntity, BlockEntityRenderState> {
    public BlockEntityRenderState createRenderState() { return new BlockEntityRenderState(); }
    /**
     * Draws only the top face at 0.75; Minecraft also draws the bottom and checks which faces
     * show.
     */
    public void submit(BlockEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, GameRenderer.CameraRenderState camera) {
        collector.submitCustomGeometry(poseStack, RenderTypes.endPortal(), (pose, consumer) -> {
            for (Vector3f corner : Direction.UP.corners()) {
                consumer.addVertex(pose.pose(), corner.x, 0.75f, corner.z).setLight(state.lightCoords);
            }
        });
    }
}
