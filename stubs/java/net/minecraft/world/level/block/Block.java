// Stand-in for Minecraft's block; its layer stands for its model (null: none)
package net.minecraft.world.level.block;

import net.minecraft.client.renderer.chunk.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public final ChunkSectionLayer layer;
    private final BlockState defaultState = new BlockState(this);

    public Block(ChunkSectionLayer layer) { this.layer = layer; }

    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    public BlockState defaultBlockState() { return defaultState; }
}
