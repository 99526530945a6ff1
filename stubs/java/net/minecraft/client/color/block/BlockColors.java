// Stand-in for Minecraft's block tints
package net.minecraft.client.color.block;

public class BlockColors {
}
