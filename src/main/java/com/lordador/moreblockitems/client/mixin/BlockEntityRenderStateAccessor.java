/*
 * Generates a setter for the blockState field of BlockEntityRenderState, which renderMissing uses
 * to force the block's default state.
 */
package com.lordador.moreblockitems.client.mixin;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockEntityRenderState.class)
public interface BlockEntityRenderStateAccessor {
    @Accessor(value = "blockState")
    void _MoreBlockItems$setBlockState(BlockState state);
}
