// Stand-in for Minecraft's matrix stack
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }

    public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose()))); }

    public void popPose() { poses.pop(); }

    public Pose last() { return poses.peek(); }

    public void setIdentity() { last().pose().identity(); }

    public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }

    public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }

    public void mulPose(Matrix4fc matrix) { last().pose().mul(matrix); }

    public void rotateAround(Quaternionfc rotation, float x, float y, float z) { last().pose().rotateAround(rotation, x, y, z); }

    /**
     * Holds only the position matrix; Minecraft's Pose also carries a normal matrix.
     */
    public record Pose(Matrix4f pose) { }
}
