// Stand-in for Minecraft's baked quad
package net.minecraft.client.resources.model.geometry;

import net.minecraft.client.renderer.chunk.ChunkSectionLayer;

import org.joml.Vector3fc;

public record BakedQuad(Vector3fc[] positions, MaterialInfo materialInfo) {
    public record MaterialInfo(ChunkSectionLayer layer) {
    }
}
