// Stand-in for Minecraft's block tints; the stand-in draws no tint
package net.minecraft.client.color.block;

public class BlockColors {
}
