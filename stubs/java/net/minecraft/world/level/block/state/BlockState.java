// Stand-in for Minecraft's block state
package net.minecraft.world.level.block.state;

import net.minecraft.client.renderer.chunk.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }

    /**
     * Record hash here, not Minecraft's coordinate seed function.
     */
    public long getSeed(BlockPos pos) { return pos.hashCode(); }

    public FluidState getFluidState() { return new FluidState(); }

    public boolean canOcclude() { return block.layer == ChunkSectionLayer.SOLID; }
}
