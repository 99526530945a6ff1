// Stand-in for Minecraft's liquid tesselator: faces of a cube 8/9 high, hidden by solid neighbours
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.renderer.chunk.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import org.joml.*;

public class FluidRenderer {
    public FluidRenderer(FluidStateModelSet models) { }

    public void tesselate(BlockAndTintGetter level, BlockPos pos, Function<ChunkSectionLayer, VertexConsumer> buffers,
                          BlockState blockState, FluidState fluidState) {
        VertexConsumer consumer = buffers.apply(ChunkSectionLayer.TRANSLUCENT);
        int light = getLightColor(level, pos);
        float height = 8 / 9f;
        for (Direction direction : Direction.values()) {
            if (!isFaceOccludedByNeighbor(direction, height, level.getBlockState(pos.relative(direction)))) {
                for (Vector3f corner : direction.corners()) {
                    vertex(consumer, pos.x() + corner.x, pos.y() + corner.y * height, pos.z() + corner.z, light);
                }
            }
        }
    }

    private void vertex(VertexConsumer consumer, float x, float y, float z, int light) {
        consumer.addVertex(x, y, z).setLight(light);
    }

    private int getLightColor(BlockAndTintGetter level, BlockPos pos) { return level.getLightCoords(pos); }

    /**
     * Direction and height are ignored, so any neighbour that can occlude hides the face.
     * Minecraft tests the neighbour's shape against that face and height.
     */
    private static boolean isFaceOccludedByNeighbor(Direction direction, float height, BlockState neighbor) {
        return neighbor.canOcclude();
    }
}
