/*
 * Adds a per-instance stack field to ItemStackRenderState through the extension interface. It also
 * hooks the head of submit, handing off to renderMissing, which may cancel it. The field is
 * written by ItemModelResolverMixin during model resolution and read by renderMissing when the
 * state is submitted.
 */
package com.lordador.moreblockitems.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lordador.moreblockitems.client.MoreBlockItemsClient;
import com.lordador.moreblockitems.client.extensions.ItemStackRenderStateExtension;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStackRenderState.class)
public abstract class ItemRenderStateMixin implements ItemStackRenderStateExtension {
    @Unique
    private @Nullable ItemStack stack;

    @Inject(
        at = @At("HEAD"),
        method = "submit",
        cancellable = true
    )
    private void render(PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                        int lightCoords, int overlayCoords, int outlineColor, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not statically typed as the
        // target class.
        MoreBlockItemsClient.renderMissing((ItemStackRenderState) (Object) this, poseStack, submitNodeCollector, lightCoords, overlayCoords, outlineColor, ci);
    }

    @Override
    public void _MoreBlockItems$setStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public ItemStack _MoreBlockItems$getStack() {
        return stack;
    }
}
