package com.lordador.moreblockitems.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public interface LiquidBlockRendererWithPose {
    /**
     * Both values apply only to the next method_3347 call on the renderer, which clears them when
     * it finishes.
     */
    void moreBlockItems$setPose(class_4587 pose);
    void moreBlockItems$setLight(int light);
}
