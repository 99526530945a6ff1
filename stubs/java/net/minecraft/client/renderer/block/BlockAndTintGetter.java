// Stand-in for Minecraft's view of the blocks around a drawn block
package net.minecraft.client.renderer.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface BlockAndTintGetter {
    BlockState getBlockState(BlockPos pos);

    int getLightCoords(BlockPos pos);
}
