// Stand-in for Minecraft's block entity renderers by block
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderDispatcher {
    private final Map<Block, BlockEntityRenderer<?, ?>> renderers = Map.of(Blocks.END_PORTAL, new TheEndPortalRenderer());

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<E, S> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E, S>) renderers.get(blockEntity.getBlockState().getBlock());
    }
}
