// Stand-in for Minecraft's item model resolver
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemModelResolver {
    /**
     * Only stores the display context, resolving no model.
     */
    public void updateForTopItem(ItemStackRenderState renderState, ItemStack stack, ItemDisplayContext displayContext,
                                 Level level, ItemOwner owner, int seed) {
        renderState.displayContext = displayContext;
    }
}
