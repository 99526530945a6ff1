/*
 * Mixin accessor interface that lets other code call the Items class's registerBlock method.
 */
package com.lordador.moreblockitems.mixin;

import net.minecraft.references.BlockItemId;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Items.class)
public interface ItemsAccessor {
	@Invoker("registerBlock")
	static Item _MoreBlockItems$invokeRegisterBlock(BlockItemId blockItemId, Block block) {
		// Mixin replaces this body with a call to the target method, so the throw never runs.
		throw new AssertionError();
	}
}
