/*
 * Gives every registered block that has no item of its own a block item, except air. It gathers
 * those new items in a shared list and registers a creative tab that shows them. ITEM_GROUP is
 * built when the class loads, before onInitialize runs, but its displayItems lambda reads itemList
 * only when the tab is filled, so it sees the items added here.
 */
package com.lordador.moreblockitems;

import com.lordador.moreblockitems.mixin.ItemsAccessor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreBlockItems implements ModInitializer {
    public static final String MODID = "moreblockitems";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        BuiltInRegistries.BLOCK.forEach(this::registerBlockItemIfMissing);

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath(MODID, MODID), ITEM_GROUP);
    }

    /**
     * Filled only during onInitialize and read later by the creative tab and by the client model
     * resolver hook to decide whether an item was added here.
     */
    public static List<Item> itemList = new ArrayList<>();

    private void registerBlockItemIfMissing(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        // asItem returns Items.AIR when a block has no item; the air block itself is skipped.
        if (block.asItem() == Items.AIR && block != Blocks.AIR) {
            // The block's registry key is used as both the item id and the block id.
            Item blockItem = ItemsAccessor._MoreBlockItems$invokeRegisterBlock(BlockItemId.create(id, id), block);
            itemList.add(blockItem);
        }
    }

    /**
     * The icon and the entry list are suppliers, so they are evaluated lazily rather than when the
     * tab is built.
     */
    private static final CreativeModeTab ITEM_GROUP = FabricCreativeModeTab.builder()
        .icon(() -> new ItemStack(Blocks.FIRE.asItem()))
        .title(Component.translatable("itemGroup.moreblockitems.group"))
        .displayItems((context, entries) -> itemList.forEach(entries::accept)).build();
}
