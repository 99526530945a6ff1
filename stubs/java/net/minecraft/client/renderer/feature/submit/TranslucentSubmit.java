// Stand-in for Minecraft's queued draw sorted by distance
package net.minecraft.client.renderer.feature.submit;

import org.joml.*;

public interface TranslucentSubmit extends FeatureSubmit {
    float distanceToCameraSq();

    // The camera sits at the origin of pose space
    static float computeDistanceToCameraSq(Matrix4fc pose, float x, float y, float z) {
        return pose.transformPosition(x, y, z, new Vector3f()).lengthSquared();
    }
}
