// Stand-in for Minecraft's level: no blocks, daylight everywhere
package net.minecraft.world.level;

import net.minecraft.core.*;

public class Level {
    public int getMaxY() { return 319; }

    public long getGameTime() { return 0; }

    // Sky light 15, block light 0
    public int getLightCoords(BlockPos pos) { return 15 << 20; }
}
