/*
 * Generates a getter for the display context stored on an ItemStackRenderState, which
 * renderMissing reads to pick its per-context transform.
 */
package com.lordador.moreblockitems.client.mixin;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStackRenderState.class)
public interface ItemStackRenderStateAccessor {
    @Accessor(value = "displayContext")
    ItemDisplayContext _MoreBlockItems$getDisplayContext();
}
