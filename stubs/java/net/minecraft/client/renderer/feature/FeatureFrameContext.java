// Stand-in for Minecraft's per-frame values handed to feature renderers
package net.minecraft.client.renderer.feature;

import net.minecraft.client.Options;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelSet;

public record FeatureFrameContext(Options options, BlockColors blockColors, BlockStateModelSet blockStateModelSet) {
}
