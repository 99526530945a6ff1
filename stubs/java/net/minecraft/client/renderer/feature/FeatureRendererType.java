// Stand-in for Minecraft's feature renderer key
package net.minecraft.client.renderer.feature;

public record FeatureRendererType<S>(String name) {
    public static <S> FeatureRendererType<S> create(String name) { return new FeatureRendererType<>(name); }
}
