// Stand-in for Minecraft's holder of a drawn item
package net.minecraft.world.entity;

public interface ItemOwner {
}
