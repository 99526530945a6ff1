// Stand-in for Minecraft's frame values for feature renderers
package net.minecraft.client.renderer.feature;

import net.minecraft.client.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.renderer.block.dispatch.*;

public record FeatureFrameContext(Options options, BlockColors blockColors, BlockStateModelSet blockStateModelSet) { }
