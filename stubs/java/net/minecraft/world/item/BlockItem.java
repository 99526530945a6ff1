// Stand-in for Minecraft's block item
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    /**
     * Minecraft's also takes Item.Properties.
     */
    public BlockItem(Block block) { this.block = block; }

    public Block getBlock() { return block; }
}
