/*
 * Client-only interface through which an ItemStack can be handed to whatever object implements it.
 */
package com.lordador.moreblockitems.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.ItemStack;

@Environment(EnvType.CLIENT)
public interface ItemRenderStateWithStack {
    void moreBlockItems$setStack(ItemStack stack);
}
