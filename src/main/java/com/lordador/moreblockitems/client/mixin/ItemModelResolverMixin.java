/*
 * Runs at the start of updateForTopItem and marks render states for items added by this mod whose
 * item model is missing. It stores the stack on the render state, and the submit hook in
 * ItemRenderStateMixin later finds it there and draws the block instead. Items that fail either
 * check leave the state untouched.
 */
package com.lordador.moreblockitems.client.mixin;

import com.lordador.moreblockitems.MoreBlockItems;
import com.lordador.moreblockitems.client.MoreBlockItemsClient;
import com.lordador.moreblockitems.client.extensions.ItemStackRenderStateExtension;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemModelResolver.class)
public class ItemModelResolverMixin {
    @Inject(
        at = @At("HEAD"),
        method = "updateForTopItem"
    )
    private void capture(ItemStackRenderState renderState, ItemStack stack,
                         ItemDisplayContext itemDisplayContext, Level level, ItemOwner itemOwner, int seed, CallbackInfo ci) {
        // Checking itemList first keeps the model lookup in isMissingModel off the path for every
        // other item.
        if (MoreBlockItems.itemList.contains(stack.getItem())) {
            Item item = stack.getItem();
            if (item instanceof BlockItem blockItem && MoreBlockItemsClient.isMissingModel(blockItem)) {
                ((ItemStackRenderStateExtension) renderState)._MoreBlockItems$setStack(stack);
                // Appends the block item to the state's model identity so that different
                // missing-model items stay distinct, and flags the state as animated.
                renderState.appendModelIdentityElement(blockItem);
                renderState.setAnimated();
            }
        }
    }
}
