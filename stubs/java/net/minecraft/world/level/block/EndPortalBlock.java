// Stand-in for Minecraft's end portal: drawn by its block entity
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class EndPortalBlock extends Block implements EntityBlock {
    public EndPortalBlock() { super(null); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
}
