// Stand-in for Minecraft's block entity renderers by block
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    /**
     * Only the end portal has a renderer here, unlike Minecraft.
     */
    private final Map<Block, BlockEntityRenderer<?, ?>> renderers = Map.of(Blocks.END_PORTAL, new TheEndPortalRenderer());

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<E, S> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E, S>) renderers.get(blockEntity.getBlockState().getBlock());
    }
}
