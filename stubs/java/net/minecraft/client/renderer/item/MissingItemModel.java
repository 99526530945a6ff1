// Stand-in for Minecraft's placeholder for an item with no model
package net.minecraft.client.renderer.item;

public class MissingItemModel implements ItemModel {
}
