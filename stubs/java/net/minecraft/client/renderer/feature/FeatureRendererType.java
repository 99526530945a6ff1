// Stand-in for Minecraft's feature renderer key
package net.minecraft.client.renderer.feature;

public final class FeatureRendererType<S> {
    private final String name;

    private FeatureRendererType(String name) { this.name = name; }

    public static <S> FeatureRendererType<S> create(String name) { return new FeatureRendererType<>(name); }
    public String toString() { return name; }
}
