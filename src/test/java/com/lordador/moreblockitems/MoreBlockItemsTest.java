package com.lordador.moreblockitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoreBlockItemsTest {
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Main.start(List.of("demo:crate"));
    }

    @Test
    void everyBlockWithoutItemGetsOneUnderItsOwnIdAndNoOtherBlockDoes() {
        List<Block> itemless = List.of(Blocks.WATER, Blocks.FIRE, Blocks.NETHER_PORTAL, Blocks.END_PORTAL,
            BuiltInRegistries.BLOCK.getValue(Identifier.parse("demo:crate")));
        assertEquals(itemless, MoreBlockItems.itemList.stream().map(item -> ((BlockItem) item).getBlock()).toList());
        for (Block block : itemless) {
            assertSame(block.asItem(), BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(block)));
        }
        assertSame(Items.AIR, Blocks.AIR.asItem());
        assertSame(Items.STONE, Blocks.STONE.asItem());
    }

    @Test
    void tabShowsTheNewItemsWithFireAsIconAndATranslatedTitle() throws Exception {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("moreblockitems:moreblockitems"));
        assertEquals(MoreBlockItems.itemList, tab.getDisplayItems());
        assertSame(Blocks.FIRE.asItem(), tab.getIconItem().getItem());
        try (Reader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/moreblockitems/lang/en_us.json"))) {
            assertEquals("More Block Items", new Gson().fromJson(lang, Map.class).get(tab.getDisplayName().key()));
        }
    }
}
