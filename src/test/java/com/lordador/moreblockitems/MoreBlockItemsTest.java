package com.lordador.moreblockitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.lordador.moreblockitems.client.EmptyBlockAndTintGetter;
import com.lordador.moreblockitems.client.extensions.ItemStackRenderStateExtension;
import com.lordador.moreblockitems.client.extensions.RendererExtension;
import com.lordador.moreblockitems.client.renderer.feature.BlockFeatureRenderer;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoreBlockItemsTest {
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // demo:crate is registered as a solid-layer block with no item before the entrypoints run,
        // so the mod has to give it an item just as it does for the built-in itemless blocks. This
        // list only counts on the first call, because start returns at once when a Minecraft
        // instance already exists.
        Main.start(List.of("demo:crate"));
    }

    @Test
    void everyBlockWithoutItemGetsOneUnderItsOwnIdAndNoOtherBlockDoes() {
        // The order is asserted too: itemList must hold water, fire, nether portal, end portal and
        // then demo:crate, in that order.
        List<Block> itemless = List.of(Blocks.WATER, Blocks.FIRE, Blocks.NETHER_PORTAL, Blocks.END_PORTAL,
            BuiltInRegistries.BLOCK.getValue(Identifier.parse("demo:crate")));
        assertEquals(itemless, MoreBlockItems.itemList.stream().map(item -> ((BlockItem) item).getBlock()).toList());
        for (Block block : itemless) {
            // Each new item is registered under its block's own id. For example, the ITEM entry
            // for minecraft:fire must be the very instance that fire's asItem returns.
            assertSame(block.asItem(), BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(block)));
        }
        // Air keeps Items.AIR and stone keeps its existing item, so a block that already has an
        // item is not given a second one.
        assertSame(Items.AIR, Blocks.AIR.asItem());
        assertSame(Items.STONE, Blocks.STONE.asItem());
    }

    @Test
    void tabShowsTheNewItemsWithFireAsIconAndATranslatedTitle() throws Exception {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("moreblockitems:moreblockitems"));
        // The tab's display items must equal itemList, in the same order.
        assertEquals(MoreBlockItems.itemList, tab.getDisplayItems());
        assertSame(Blocks.FIRE.asItem(), tab.getIconItem().getItem());
        // The title is checked by looking up its translation key in the mod's en_us.json, not by
        // comparing the key itself.
        try (Reader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/moreblockitems/lang/en_us.json"))) {
            assertEquals("More Block Items", new Gson().fromJson(lang, Map.class).get(tab.getDisplayName().key()));
        }
    }

    @Test
    void capturesTheModsItemsWithoutModelOnly() {
        // Fire's item stands for the mod's items, which have no model. Stone has a model and must
        // take the vanilla path untouched.
        for (ItemStack stack : List.of(new ItemStack(Blocks.FIRE.asItem()), new ItemStack(Items.STONE))) {
            ItemStackRenderState state = new ItemStackRenderState();
            new ItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.GUI, Minecraft.getInstance().level, null, 0);
            boolean captured = stack.getItem() != Items.STONE;
            // For fire, the extension holds the stack, the model identity is just the item and the
            // state is animated. For stone, these must be null, an empty list and false.
            assertEquals(captured ? stack : null, ((ItemStackRenderStateExtension) state)._MoreBlockItems$getStack());
            assertEquals(captured ? List.of(stack.getItem()) : List.of(), state.modelIdentity);
            assertEquals(captured, state.animated);
        }
    }

    @Test
    void drawsEachItemAsItsBlockInItsLayerWithTheItemsLight() {
        // Expected render type per item: the crate's solid layer gives solid_moving_block, fire
        // gives cutout, water and the nether portal give translucent, the end portal gets its own
        // type and stone stays on the plain item path. Each item must reach exactly one render
        // type, lit only by ITEM_LIGHT.
        Map.of("demo:crate", "solid_moving_block", "minecraft:fire", "cutout_moving_block",
            "minecraft:nether_portal", "translucent_moving_block", "minecraft:water", "translucent_moving_block",
            "minecraft:end_portal", "end_portal", "minecraft:stone", "item").forEach((item, renderType) -> {
                Map<String, BufferBuilder> drawn = Main.draw(Identifier.parse(item), ItemDisplayContext.GUI);
                assertEquals(Set.of(renderType), drawn.keySet(), item);
                assertEquals(Set.of(Main.ITEM_LIGHT), drawn.get(renderType).lights, item);
            });
        // 24 vertices are six quads of four corners, so every face of fire's cube is drawn.
        assertEquals(24, Main.draw(Identifier.parse("minecraft:fire"), ItemDisplayContext.GUI).get("cutout_moving_block").vertices);
    }

    @Test
    void displayContextSetsWhereTheBlockIsDrawn() {
        // HEAD spans the full unit cube centred on the origin, from -0.5 to 0.5 on each axis.
        BufferBuilder full = Main.draw(Identifier.parse("demo:crate"), ItemDisplayContext.HEAD).get("solid_moving_block");
        assertEquals(new Vector3f(-0.5f), full.min);
        assertEquals(new Vector3f(0.5f), full.max);
        // GROUND shrinks the cube to 0.25 on each axis, centred on x and z, and places it from y
        // -0.5 to -0.25.
        BufferBuilder ground = Main.draw(Identifier.parse("demo:crate"), ItemDisplayContext.GROUND).get("solid_moving_block");
        assertEquals(new Vector3f(-0.125f, -0.5f, -0.125f), ground.min);
        assertEquals(new Vector3f(0.125f, -0.25f, 0.125f), ground.max);
    }

    @Test
    void leavesAreDrawnSolidUnlessCutoutLeavesAreOn() {
        Minecraft mc = Minecraft.getInstance();
        // Both values are set on the shared options. The loop ends with true, which matches the
        // stub's default for later tests.
        for (boolean cutoutLeaves : new boolean[] {false, true}) {
            mc.options.cutoutLeaves = cutoutLeaves;
            SubmitNodeStorage storage = new SubmitNodeStorage();
            // An oak leaves block is queued straight into the solid queue of order 0, skipping
            // item resolution, so only the layer choice made at render time is tested.
            storage.order(0).solid.submit(new BlockFeatureRenderer.Submit(new Matrix4f(), new EmptyBlockAndTintGetter(mc.level),
                Blocks.OAK_LEAVES.defaultBlockState(), Main.ITEM_LIGHT));
            assertEquals(Set.of(cutoutLeaves ? "cutout_moving_block" : "solid_moving_block"), Main.render(storage).keySet());
        }
    }

    @Test
    void liquidTakesPoseAndLightForOneCallOnly() {
        // Stone sits only directly above the origin, so just the top face can be hidden; every
        // position reports light 3.
        BlockAndTintGetter stoneAbove = new BlockAndTintGetter() {
            public BlockState getBlockState(BlockPos pos) {
                return (pos.equals(BlockPos.ZERO.relative(Direction.UP)) ? Blocks.STONE : Blocks.AIR).defaultBlockState();
            }

            public int getLightCoords(BlockPos pos) {
                return 3;
            }
        };
        FluidRenderer fluidRenderer = new FluidRenderer(Minecraft.getInstance().getModelManager().getFluidStateModelSet());
        PoseStack pose = new PoseStack();
        // The pose shifts the liquid 10 along x and light 7 replaces the neighbourhood's 3, but
        // only for the next tesselate call.
        pose.translate(10, 0, 0);
        ((RendererExtension) fluidRenderer)._MoreBlockItems$setPose(pose);
        ((RendererExtension) fluidRenderer)._MoreBlockItems$setLight(7);
        // Two calls on the same renderer check that the pose and light are dropped after the first
        // call.
        for (int call = 0; call < 2; call++) {
            BufferBuilder buffer = new BufferBuilder();
            BlockState water = Blocks.WATER.defaultBlockState();
            fluidRenderer.tesselate(stoneAbove, BlockPos.ZERO, layer -> buffer, water, water.getFluidState());
            // First call: posed, lit and unculled; second call: as the plain renderer draws
            assertEquals(call == 0 ? 24 : 20, buffer.vertices);
            assertEquals(Set.of(call == 0 ? 7 : 3), buffer.lights);
            // The liquid starts at x 0, so its smallest x is 10 from the pose on the first call
            // and 0 on the second.
            assertEquals(call == 0 ? 10 : 0, buffer.min.x);
        }
    }
}
