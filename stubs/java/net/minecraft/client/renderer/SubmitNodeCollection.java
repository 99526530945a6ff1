// Stand-in for Minecraft's queues of one submit order
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.feature.submit.*;
import net.minecraft.client.renderer.rendertype.*;

public class SubmitNodeCollection {
    public final Queue<FeatureSubmit> solid = new Queue<>();
    public final Queue<TranslucentSubmit> translucentBlocksAndItems = new Queue<>();
    public final List<Consumer<Function<RenderType, VertexConsumer>>> customGeometry = new ArrayList<>();

    public static class Queue<S extends FeatureSubmit> {
        public final List<S> submits = new ArrayList<>();

        public void submit(S submit) { submits.add(submit); }
    }
}
