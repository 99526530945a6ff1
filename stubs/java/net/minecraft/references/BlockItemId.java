// Stand-in for Minecraft's pair of block and item ids
package net.minecraft.references;

import net.minecraft.resources.*;

public record BlockItemId(Identifier block, Identifier item) {
    public static BlockItemId create(Identifier block, Identifier item) { return new BlockItemId(block, item); }
}
