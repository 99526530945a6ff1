package com.lordador.moreblockitems.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import com.mojang.blaze3d.vertex.PoseStack;

@Environment(EnvType.CLIENT)
public interface LiquidBlockRendererWithPose {
    /**
     * Both values apply only to the next tesselate call on the renderer, which clears them when
     * it finishes.
     */
    void moreBlockItems$setPose(PoseStack pose);
    void moreBlockItems$setLight(int light);
}
