/*
 * Lets code attach an ItemStack to an item render state and read it back.
 */
package com.lordador.moreblockitems.client.extensions;

import net.minecraft.world.item.ItemStack;

public interface ItemStackRenderStateExtension {
    void _MoreBlockItems$setStack(ItemStack stack);
    ItemStack _MoreBlockItems$getStack();
}
