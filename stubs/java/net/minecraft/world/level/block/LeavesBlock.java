// Stand-in for Minecraft's leaves
package net.minecraft.world.level.block;

import net.minecraft.client.renderer.chunk.*;

public class LeavesBlock extends Block {
    public LeavesBlock() { super(ChunkSectionLayer.CUTOUT); }
}
