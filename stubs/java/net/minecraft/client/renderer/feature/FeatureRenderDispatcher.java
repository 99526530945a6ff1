// Stand-in for Minecraft's feature dispatch: draws a frame's submits through the renderer registered for their type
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

    // Each run of submits of one type goes to its renderer as one group; a type with no renderer is not drawn
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void draw(List<? extends FeatureSubmit> submits, FeatureFrameContext context, Function<RenderType, VertexConsumer> buffers) {
        for (int start = 0, end; start < submits.size(); start = end) {
            FeatureRendererType<?> type = submits.get(start).featureType();
            for (end = start + 1; end < submits.size() && submits.get(end).featureType() == type; end++) { }
            RenderTypeFeatureRenderer renderer = renderers.get(type);
            if (renderer != null) {
                renderer.buffers = buffers;
                renderer.buildGroup(context, submits.subList(start, end));
            }
        }
    }
}
