// Stand-in for Minecraft's baked quad
package net.minecraft.client.resources.model.geometry;

import net.minecraft.client.renderer.chunk.*;
import org.joml.*;

public record BakedQuad(Vector3fc[] positions, MaterialInfo materialInfo) {
    public record MaterialInfo(ChunkSectionLayer layer) { }
}
