// Stand-in for Minecraft's video options
package net.minecraft.client;

public class Options {
    public boolean ambientOcclusion = true;
    public boolean cutoutLeaves = true;
}
