/*
 * Draws items whose item model is missing as their block. Registration sets up two feature
 * renderers, and renderMissing runs at the head of every item render state submit. It reads the
 * stack stored by the resolver hook and applies a transform for the display context. It draws a
 * block entity when one exists, queues the block or liquid geometry, and cancels the normal
 * submit.
 */
package com.lordador.moreblockitems.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lordador.moreblockitems.client.extensions.ItemStackRenderStateExtension;
import com.lordador.moreblockitems.client.mixin.BlockEntityRenderStateAccessor;
import com.lordador.moreblockitems.client.mixin.ItemStackRenderStateAccessor;
import com.lordador.moreblockitems.client.renderer.feature.BlockFeatureRenderer;
import com.lordador.moreblockitems.client.renderer.feature.LiquidBlockFeatureRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.item.MissingItemModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MoreBlockItemsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Both renderers must be registered so the Submit records queued in renderMissing have a
		// renderer to handle them.
		Minecraft.getInstance().featureRenderDispatcher.register(BlockFeatureRenderer.TYPE, new BlockFeatureRenderer());
		Minecraft.getInstance().featureRenderDispatcher.register(LiquidBlockFeatureRenderer.TYPE, new LiquidBlockFeatureRenderer());
	}

	/**
	 * Looks up the item model by the item's registry key; true only when the model manager hands
	 * back its MissingItemModel.
	 */
	public static boolean isMissingModel(Item item) {
		ItemModel model = Minecraft.getInstance().getModelManager().getItemModel(BuiltInRegistries.ITEM.getKey(item));
		return model instanceof MissingItemModel;
	}

	public static void renderMissing(ItemStackRenderState itemRenderState, PoseStack poseStack,
									 SubmitNodeCollector submitNodeCollector, int lightCoords,
									 int overlayCoords, int outlineColor, CallbackInfo ci) {
		// The stack is set only by the resolver hook for items added by this mod whose model is
		// missing; it is null otherwise, and the normal submit then runs unchanged.
		ItemStack stack = ((ItemStackRenderStateExtension) itemRenderState)._MoreBlockItems$getStack();

		if (stack != null) {
			Item item = stack.getItem();
			if (item != Items.AIR) {
				// The cast relies on the resolver hook storing only BlockItem stacks.
				BlockItem blockItem = (BlockItem) item;
				Block block = blockItem.getBlock();
				if (block != Blocks.AIR) {
					ItemDisplayContext context = ((ItemStackRenderStateAccessor) itemRenderState)._MoreBlockItems$getDisplayContext();

					// Paired with the popPose below so these transforms do not leak into later
					// draws.
					poseStack.pushPose();
					// Contexts with no case here, such as HEAD or NONE, get only the centering
					// translate below.
					switch (context) {
						case GUI -> {
							// Shrinks the block to 0.625 and turns it 30° about X and 45° about Y
							// for a three-quarter view.
							poseStack.scale(0.625f, 0.625f, 0.625f);
							poseStack.mulPose(new Matrix4f()
								.rotateXYZ(
									(float) Math.toRadians(30),
									(float) Math.toRadians(45),
									(float) Math.toRadians(0)));
						}

						case FIXED -> {
							poseStack.scale(0.5f, 0.5f, 0.5f);
						}

						case GROUND -> {
							poseStack.scale(0.25f, 0.25f, 0.25f);
							// The translate comes after the scale, so -1.5 scaled units is -0.375
							// block units.
							poseStack.translate(0, -1.5, 0);
						}

						case THIRD_PERSON_RIGHT_HAND, THIRD_PERSON_LEFT_HAND -> {
							// The translate comes before the scale, so 0.16 is in unscaled item
							// units.
							poseStack.translate(0, 0.16, 0);
							poseStack.scale(0.375f, 0.375f, 0.375f);
							poseStack.mulPose(new Matrix4f()
								.rotateXYZ(
									(float) Math.toRadians(75),
									(float) Math.toRadians(-135),
									(float) Math.toRadians(0)));
						}

						case FIRST_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND -> {
							poseStack.scale(0.4F, 0.4F, 0.4F);
							poseStack.mulPose(new Matrix4f()
								.rotateXYZ(
									(float) Math.toRadians(0),
									(float) Math.toRadians(-135),
									(float) Math.toRadians(0)));
						}
					}

					// Moves the 0..1 block cube so its centre sits at the origin, so the scales
					// and rotations above pivot about the block's centre.
					poseStack.translate(-0.5, -0.5, -0.5);

					Minecraft mc = Minecraft.getInstance();
					Level level = mc.level;
					// The block entity pass needs a loaded client level.
					if (level != null) {
						try {
							if (block instanceof EntityBlock entityBlock) {
								// A throwaway block entity built from the default state at a
								// position above the level's max height; it is never added to the
								// level.
								BlockEntity blockEntity = entityBlock.newBlockEntity(new BlockPos(0, level.getMaxY() + 5, 0), block.defaultBlockState());

								if (blockEntity != null) {
									BlockEntityRenderer<BlockEntity, BlockEntityRenderState> blockEntityRenderer = mc.getBlockEntityRenderDispatcher().getRenderer(blockEntity);

									if (blockEntityRenderer != null) {
										// Gives the entity a level before extraction, since
										// renderers may read from it.
										blockEntity.setLevel(level);
										BlockEntityRenderState blockEntityState = blockEntityRenderer.createRenderState();

										blockEntityRenderer.extractRenderState(
											blockEntity, blockEntityState, mc.level.getGameTime(), mc.getCameraEntity().getLookAngle(), null
										);

										((BlockEntityRenderStateAccessor) blockEntityState)._MoreBlockItems$setBlockState(block.defaultBlockState());
										blockEntityState.lightCoords = lightCoords;

										// Turns 180° about Y around the cube centre (0.5, 0.5,
										// 0.5), so the block stays in place and only its facing
										// flips.
										poseStack.rotateAround(new Quaternionf().rotateLocalY((float) Math.toRadians(180)), 0.5f, 0.5f, 0.5f);

										blockEntityRenderer.submit(blockEntityState,
											poseStack, submitNodeCollector, mc.gameRenderer.gameRenderState().levelRenderState.cameraRenderState
										);
									}
								}
							}
						} catch (Exception ignored) {}
					}

					// Geometry is queued only when the collector is a SubmitNodeStorage; otherwise
					// nothing is drawn here, yet the normal submit is still cancelled.
					if (submitNodeCollector instanceof SubmitNodeStorage submitNodeStorage) {
						EmptyBlockAndTintGetter blockAndTintGetter = new EmptyBlockAndTintGetter((ClientLevel) level);
						SubmitNodeCollection submitNodeCollection = submitNodeStorage.order(0);

						if (block instanceof LiquidBlock liquidBlock) {
							BlockState blockState = liquidBlock.defaultBlockState();
							// The pose is copied into a new matrix, so the popPose and later pose
							// changes do not alter the queued submit.
							LiquidBlockFeatureRenderer.Submit submit = new LiquidBlockFeatureRenderer.Submit(new Matrix4f(poseStack.last().pose()), blockAndTintGetter, blockState, lightCoords);
							submitNodeCollection.translucentBlocksAndItems.submit(submit);
						} else {
							BlockState blockState = block.defaultBlockState();
							BlockFeatureRenderer.Submit submit = new BlockFeatureRenderer.Submit(new Matrix4f(poseStack.last().pose()), blockAndTintGetter, blockState, lightCoords);
							BlockStateModel model = Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(blockState);
							// Models with material flag 1 go to the translucent queue; all others
							// go to the solid queue.
							if (model.hasMaterialFlag(1)) {
								submitNodeCollection.translucentBlocksAndItems.submit(submit);
							} else {
								submitNodeCollection.solid.submit(submit);
							}
						}
					}

					poseStack.popPose();

					// Cancelling stops the normal submit from also drawing the missing-model item.
					ci.cancel();
				}
			}
		}
	}
}
