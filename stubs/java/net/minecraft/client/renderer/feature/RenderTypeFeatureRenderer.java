// Stand-in for Minecraft's feature renderer into render types
package net.minecraft.client.renderer.feature;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.rendertype.*;

public abstract class RenderTypeFeatureRenderer<S> {
    Function<RenderType, VertexConsumer> buffers;

    protected abstract void buildGroup(FeatureFrameContext featureFrameContext, List<S> submits);

    protected VertexConsumer getVertexBuilder(RenderType renderType) { return buffers.apply(renderType); }
}
