// Stand-in for Minecraft's block tesselator
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ModelBlockRenderer {
    public ModelBlockRenderer(boolean ambientOcclusion, boolean debug, BlockColors blockColors) { }

    // Leaves (here the only ones) are drawn opaque unless cutout leaves are on
    public static boolean forceOpaque(boolean cutoutLeaves, BlockState state) {
        return !cutoutLeaves && state.getBlock() == Blocks.OAK_LEAVES;
    }

    /**
     * Draws every quad lit by pos, without the face culling, ambient occlusion and tint that
     * Minecraft applies.
     */
    public void tesselateBlock(BlockQuadOutput output, float x, float y, float z, BlockAndTintGetter level, BlockPos pos,
                               BlockState state, BlockStateModel model, long seed) {
        for (BakedQuad quad : model.quads()) {
            QuadInstance instance = new QuadInstance();
            instance.setLightCoords(level.getLightCoords(pos));
            output.put(x, y, z, quad, instance);
        }
    }
}
