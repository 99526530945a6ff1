/*
 * Declares setters for a pose stack and a light value on a renderer.
 */
package com.lordador.moreblockitems.client.extensions;

import com.mojang.blaze3d.vertex.PoseStack;

public interface RendererExtension {
    void _MoreBlockItems$setPose(PoseStack poseStack);
    void _MoreBlockItems$setLight(int lightCoords);
}
