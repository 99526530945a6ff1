// Stand-in for Minecraft's block entity renderer
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
    S createRenderState();

    /**
     * Fills only block state and light; Minecraft's default also records position, type and break
     * progress.
     */
    default void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition, Object breakProgress) {
        state.blockState = blockEntity.getBlockState();
        state.lightCoords = blockEntity.getLevel().getLightCoords(blockEntity.getBlockPos());
    }

    void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, GameRenderer.CameraRenderState camera);
}
