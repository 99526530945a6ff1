// Stand-in for Minecraft's models: of the vanilla items, stone and oak leaves have models
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;

public class ModelManager {
    private static final Set<Identifier> ITEM_MODELS = Set.of(Identifier.withDefaultNamespace("stone"), Identifier.withDefaultNamespace("oak_leaves"));
    private final BlockStateModelSet blockStateModelSet = new BlockStateModelSet();
    private final FluidStateModelSet fluidStateModelSet = new FluidStateModelSet();

    /**
     * Only stone and oak leaves resolve, and each call makes a new object, unlike Minecraft's
     * loaded model lookup.
     */
    public ItemModel getItemModel(Identifier id) {
        return ITEM_MODELS.contains(id) ? new ItemModel() { } : new MissingItemModel();
    }

    public BlockStateModelSet getBlockStateModelSet() { return blockStateModelSet; }

    public FluidStateModelSet getFluidStateModelSet() { return fluidStateModelSet; }
}
