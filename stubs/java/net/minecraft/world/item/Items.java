// Stand-in for Minecraft's vanilla items
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.references.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace("air"), new Item());
    public static final Item STONE = registerBlock(Blocks.STONE);
    public static final Item OAK_LEAVES = registerBlock(Blocks.OAK_LEAVES);

    private static Item registerBlock(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return registerBlock(BlockItemId.create(id, id), block);
    }

    private static Item registerBlock(BlockItemId id, Block block) {
        BlockItem item = new BlockItem(block);
        Item.BY_BLOCK.put(block, item);
        return Registry.register(BuiltInRegistries.ITEM, id.item(), item);
    }
}
