// Stand-in for Minecraft's liquid block
package net.minecraft.world.level.block;

import net.minecraft.client.renderer.chunk.*;

public class LiquidBlock extends Block {
    public LiquidBlock() { super(ChunkSectionLayer.TRANSLUCENT); }
}
