// Stand-in for Minecraft's read view of blocks around a drawn block
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockAndTintGetter {
    BlockState getBlockState(BlockPos pos);

    int getLightCoords(BlockPos pos);
}
