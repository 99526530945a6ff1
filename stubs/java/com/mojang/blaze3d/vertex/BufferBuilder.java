// Stand-in for Minecraft's vertex buffer: counts vertices, lights and bounds
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

/**
 * Stores no vertices, unlike Minecraft's, which writes them into memory.
 */
public class BufferBuilder implements VertexConsumer {
    public int vertices;
    public final Set<Integer> lights = new TreeSet<>();
    public final Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
    public final Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
    public VertexConsumer addVertex(float x, float y, float z) {
        vertices++;
        min.min(new Vector3f(x, y, z));
        max.max(new Vector3f(x, y, z));
        return this;
    }
    public VertexConsumer setLight(int lightCoords) {
        lights.add(lightCoords);
        return this;
    }
}
