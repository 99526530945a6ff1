// Stand-in for Minecraft's queues of one submit order
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.renderer.feature.submit.FeatureSubmit;
import net.minecraft.client.renderer.feature.submit.TranslucentSubmit;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollection {
    public final Queue<FeatureSubmit> solid = new Queue<>();
    public final Queue<TranslucentSubmit> translucentBlocksAndItems = new Queue<>();
    public final List<Consumer<Function<RenderType, VertexConsumer>>> customGeometry = new ArrayList<>();

    public static class Queue<S extends FeatureSubmit> {
        public final List<S> submits = new ArrayList<>();

        public void submit(S submit) {
            submits.add(submit);
        }
    }
}
