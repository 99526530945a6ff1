package com.lordador.moreblockitems.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What a block drawn alone at BlockPos.ZERO sees: no blocks around it, and the level's light.
 */
public class EmptyBlockAndTintGetter implements BlockAndTintGetter {
    private final ClientLevel level;

    public EmptyBlockAndTintGetter(ClientLevel level) {
        this.level = level;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return Blocks.AIR.defaultBlockState();
    }

    @Override
    public int getLightCoords(BlockPos pos) {
        return level.getLightCoords(pos);
    }
}
