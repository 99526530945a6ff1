package com.lordador.moreblockitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordador.moreblockitems.client.extensions.ItemStackRenderStateExtension;
import com.lordador.moreblockitems.client.extensions.RendererExtension;
import com.lordador.moreblockitems.client.renderer.feature.BlockFeatureRenderer;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoreBlockItemsClientTest {
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Main.start(List.of("demo:crate"));
    }

    private static Map<String, BufferBuilder> draw(String item, ItemDisplayContext context) {
        return Main.draw(Identifier.parse(item), context).entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey().name(), Map.Entry::getValue));
    }

    private static ItemStackRenderState resolve(ItemStack stack) {
        ItemStackRenderState state = new ItemStackRenderState();
        new ItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.GUI, Minecraft.getInstance().level, null, 0);
        return state;
    }

    @Test
    void capturesTheModsItemsWithoutModelOnly() {
        ItemStack fire = new ItemStack(Blocks.FIRE.asItem());
        ItemStackRenderState captured = resolve(fire);
        assertSame(fire, ((ItemStackRenderStateExtension) captured)._MoreBlockItems$getStack());
        assertEquals(List.of(fire.getItem()), captured.modelIdentity);
        assertTrue(captured.animated);

        ItemStackRenderState stone = resolve(new ItemStack(Items.STONE));
        assertNull(((ItemStackRenderStateExtension) stone)._MoreBlockItems$getStack());
        assertFalse(stone.animated);
    }

    @Test
    void drawsEachItemAsItsBlockInItsLayerWithTheItemsLight() {
        Map<String, String> expected = Map.of("demo:crate", "solid_moving_block", "minecraft:fire", "cutout_moving_block",
            "minecraft:nether_portal", "translucent_moving_block", "minecraft:water", "translucent_moving_block",
            "minecraft:end_portal", "end_portal", "minecraft:stone", "item");
        expected.forEach((item, renderType) -> {
            Map<String, BufferBuilder> drawn = draw(item, ItemDisplayContext.GUI);
            assertEquals(Set.of(renderType), drawn.keySet(), item);
            assertEquals(Set.of(Main.ITEM_LIGHT), drawn.get(renderType).lights, item);
        });
        assertEquals(24, draw("minecraft:fire", ItemDisplayContext.GUI).get("cutout_moving_block").vertices);
    }

    @Test
    void displayContextSetsWhereTheBlockIsDrawn() {
        BufferBuilder full = draw("demo:crate", ItemDisplayContext.HEAD).get("solid_moving_block");
        assertEquals(new Vector3f(-0.5f), full.min);
        assertEquals(new Vector3f(0.5f), full.max);
        BufferBuilder ground = draw("demo:crate", ItemDisplayContext.GROUND).get("solid_moving_block");
        assertEquals(new Vector3f(-0.125f, -0.5f, -0.125f), ground.min);
        assertEquals(new Vector3f(0.125f, -0.25f, 0.125f), ground.max);
        assertNotEquals(full.max, draw("demo:crate", ItemDisplayContext.GUI).get("solid_moving_block").max);
    }

    @Test
    void leavesAreDrawnSolidUnlessCutoutLeavesAreOn() {
        Minecraft mc = Minecraft.getInstance();
        for (boolean cutoutLeaves : new boolean[] {false, true}) {
            mc.options.cutoutLeaves = cutoutLeaves;
            SubmitNodeStorage storage = new SubmitNodeStorage();
            storage.order(0).solid.submit(new BlockFeatureRenderer.Submit(new Matrix4f(), new EmptyBlockAndTintGetter(mc.level),
                Blocks.OAK_LEAVES.defaultBlockState(), Main.ITEM_LIGHT));
            assertEquals(Set.of(cutoutLeaves ? "cutout_moving_block" : "solid_moving_block"),
                Main.render(storage).keySet().stream().map(type -> type.name()).collect(Collectors.toSet()));
        }
    }

    @Test
    void liquidTakesPoseAndLightForOneCallOnly() {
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
        pose.translate(10, 0, 0);
        ((RendererExtension) fluidRenderer)._MoreBlockItems$setPose(pose);
        ((RendererExtension) fluidRenderer)._MoreBlockItems$setLight(7);
        for (int call = 0; call < 2; call++) {
            BufferBuilder buffer = new BufferBuilder();
            BlockState water = Blocks.WATER.defaultBlockState();
            fluidRenderer.tesselate(stoneAbove, BlockPos.ZERO, layer -> buffer, water, water.getFluidState());
            assertEquals(call == 0 ? 24 : 20, buffer.vertices);
            assertEquals(Set.of(call == 0 ? 7 : 3), buffer.lights);
            assertEquals(call == 0 ? 10 : 0, buffer.min.x);
        }
    }
}
