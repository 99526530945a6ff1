/*
 * Declares one setter through which an implementing object receives an ItemStack.
 */
package com.lordador.moreblockitems.client.extensions;

import net.minecraft.world.item.ItemStack;

public interface ItemRenderStateWithStack {
    void moreBlockItems$setStack(ItemStack stack);
}
