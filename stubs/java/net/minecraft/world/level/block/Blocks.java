// Stand-in for Minecraft's vanilla blocks, one of each kind the mod tells apart
package net.minecraft.world.level.block;

import net.minecraft.client.renderer.chunk.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(null));
    public static final Block STONE = register("stone", new Block(ChunkSectionLayer.SOLID));
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(ChunkSectionLayer.CUTOUT));
    public static final Block WATER = register("water", new LiquidBlock());
    public static final Block FIRE = register("fire", new Block(ChunkSectionLayer.CUTOUT));
    public static final Block NETHER_PORTAL = register("nether_portal", new Block(ChunkSectionLayer.TRANSLUCENT));
    public static final Block END_PORTAL = register("end_portal", new EndPortalBlock());

    private static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(path), block);
    }
}
