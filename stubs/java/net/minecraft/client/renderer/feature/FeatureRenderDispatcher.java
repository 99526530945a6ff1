// Stand-in for Minecraft's feature dispatch: draws submits through the renderer of their type
package net.minecraft.client.renderer.feature;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.feature.submit.*;
import net.minecraft.client.renderer.rendertype.*;

public class FeatureRenderDispatcher {
    private final Map<FeatureRendererType<?>, RenderTypeFeatureRenderer<?>> renderers = new HashMap<>();

    public <S> void register(FeatureRendererType<S> type, RenderTypeFeatureRenderer<S> renderer) {
        renderers.put(type, renderer);
    }

    public void renderAllFeatures(SubmitNodeStorage storage, FeatureFrameContext context, Function<RenderType, VertexConsumer> buffers) {
        for (SubmitNodeCollection collection : storage.collections()) {
            collection.customGeometry.forEach(geometry -> geometry.accept(buffers));
            draw(collection.solid.submits, context, buffers);
            List<TranslucentSubmit> farToNear = new ArrayList<>(collection.translucentBlocksAndItems.submits);
            farToNear.sort(Comparator.comparingDouble(submit -> -submit.distanceToCameraSq()));
            draw(farToNear, context, buffers);
        }
    }

    // Each submit is a group of its own; one of a type with no renderer is not drawn
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void draw(List<? extends FeatureSubmit> submits, FeatureFrameContext context, Function<RenderType, VertexConsumer> buffers) {
        for (FeatureSubmit submit : submits) {
            RenderTypeFeatureRenderer renderer = renderers.get(submit.featureType());
            if (renderer != null) {
                renderer.buffers = buffers;
                renderer.buildGroup(context, List.of(submit));
            }
        }
    }
}
