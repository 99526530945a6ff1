// Stand-in for Minecraft's liquid models
package net.minecraft.client.renderer.block;

public class FluidStateModelSet {
}
