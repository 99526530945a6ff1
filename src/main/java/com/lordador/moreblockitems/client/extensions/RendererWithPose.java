/*
 * Declares two setters that give an implementing object a PoseStack and an integer light value.
 */
package com.lordador.moreblockitems.client.extensions;

import com.mojang.blaze3d.vertex.PoseStack;

public interface RendererWithPose {
    void _MoreBlockItems$setPose(PoseStack poseStack);
    void _MoreBlockItems$setLight(int light);
}
