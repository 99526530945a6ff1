// Stand-in for Minecraft's client
package net.minecraft.client;

import net.minecraft.client.color.block.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();
    /**
     * The level is a ready ClientLevel from the start, unlike Minecraft, where it stays null until
     * a world is joined.
     */
    public ClientLevel level = new ClientLevel();
    private final Entity cameraEntity = new Entity();
    private final ModelManager modelManager = new ModelManager();
    public final BlockColors blockColors = new BlockColors();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    public final FeatureRenderDispatcher featureRenderDispatcher = new FeatureRenderDispatcher();

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    public Entity getCameraEntity() { return cameraEntity; }

    public ModelManager getModelManager() { return modelManager; }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}
