// Stand-in for Minecraft's block model: a cube in one layer; flag 1 marks translucency
package net.minecraft.client.renderer.block.dispatch;

import java.util.*;
import net.minecraft.client.renderer.chunk.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.core.*;

public class BlockStateModel {
    private final List<BakedQuad> quads = new ArrayList<>();
    private final int materialFlags;

    public BlockStateModel(ChunkSectionLayer layer) {
        materialFlags = layer == ChunkSectionLayer.TRANSLUCENT ? 1 : 0;
        // Unlike Minecraft's baked models, every model here is a unit cube, or empty.
        for (Direction direction : layer == null ? new Direction[0] : Direction.values()) {
            quads.add(new BakedQuad(direction.corners(), new BakedQuad.MaterialInfo(layer)));
        }
    }

    public boolean hasMaterialFlag(int flag) { return (materialFlags & flag) != 0; }

    public List<BakedQuad> quads() { return quads; }
}
