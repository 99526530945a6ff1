// Stand-in for Minecraft's frame storage of submits, by order
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.rendertype.*;
import org.joml.*;

public class SubmitNodeStorage implements SubmitNodeCollector {
    private final Map<Integer, SubmitNodeCollection> collections = new TreeMap<>();

    public SubmitNodeCollection order(int order) { return collections.computeIfAbsent(order, key -> new SubmitNodeCollection()); }

    public Collection<SubmitNodeCollection> collections() { return collections.values(); }
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, BiConsumer<PoseStack.Pose, VertexConsumer> geometry) {
        PoseStack.Pose pose = new PoseStack.Pose(new Matrix4f(poseStack.last().pose()));
        order(0).customGeometry.add(buffers -> geometry.accept(pose, buffers.apply(renderType)));
    }
}
