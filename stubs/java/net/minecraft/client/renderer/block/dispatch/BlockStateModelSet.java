// Stand-in for Minecraft's block models by state
package net.minecraft.client.renderer.block.dispatch;

import net.minecraft.world.level.block.state.*;

public class BlockStateModelSet {
    public BlockStateModel get(BlockState state) { return new BlockStateModel(state.getBlock().layer); }
}
