// Stand-in for Minecraft's liquid models; the stand-in draws no texture
package net.minecraft.client.renderer.block;

public class FluidStateModelSet {
}
