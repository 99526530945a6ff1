// Stand-in for Minecraft's item render state; it submits the item as a flat quad
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class ItemStackRenderState {
    ItemDisplayContext displayContext = ItemDisplayContext.NONE;
    public final List<Object> modelIdentity = new ArrayList<>();
    public boolean animated;

    public void appendModelIdentityElement(Object element) { modelIdentity.add(element); }

    public void setAnimated() { animated = true; }

    /**
     * Draws one flat quad at z 0.5, ignoring overlay and outline, where Minecraft submits each
     * model layer.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        collector.submitCustomGeometry(poseStack, RenderTypes.item(), (pose, consumer) -> {
            for (Vector3f corner : Direction.SOUTH.corners()) {
                consumer.addVertex(pose.pose(), corner.x, corner.y, 0.5f).setLight(lightCoords);
            }
        });
    }
}
