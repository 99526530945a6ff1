// Stand-in for Minecraft's vertex sink
package com.mojang.blaze3d.vertex;

import net.minecraft.client.resources.model.geometry.*;
import org.joml.*;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setLight(int lightCoords);

    default VertexConsumer addVertex(Matrix4fc pose, float x, float y, float z) {
        Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
        return addVertex(position.x, position.y, position.z);
    }

    /**
     * Writes position and light only; Minecraft also writes colour, UV and normal.
     */
    default void putBakedQuad(PoseStack.Pose pose, BakedQuad quad, QuadInstance instance) {
        for (Vector3fc position : quad.positions()) {
            addVertex(pose.pose(), position.x(), position.y(), position.z()).setLight(instance.getLightCoords());
        }
    }
}
