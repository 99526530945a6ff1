// Stand-in for Minecraft's queued draw of a feature
package net.minecraft.client.renderer.feature.submit;

import net.minecraft.client.renderer.feature.*;

public interface FeatureSubmit {
    FeatureRendererType<?> featureType();
}
