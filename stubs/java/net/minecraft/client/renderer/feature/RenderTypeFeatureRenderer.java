// Stand-in for Minecraft's feature renderer that draws into render types
package net.minecraft.client.renderer.feature;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.rendertype.RenderType;

public abstract class RenderTypeFeatureRenderer<S> {
    Function<RenderType, VertexConsumer> buffers;

    protected abstract void buildGroup(FeatureFrameContext featureFrameContext, List<S> submits);

    protected VertexConsumer getVertexBuilder(RenderType renderType) {
        return buffers.apply(renderType);
    }
}
