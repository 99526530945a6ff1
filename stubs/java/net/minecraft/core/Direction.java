// Stand-in for Minecraft's six directions
package net.minecraft.core;

import org.joml.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX;
    public final int stepY;
    public final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    // The four corners of this face of the unit cube
    public Vector3f[] corners() {
        // Not in Minecraft's Direction; UP gives (0,1,0), (0,1,1), (1,1,1), (1,1,0).
        Vector3f step = new Vector3f(stepX, stepY, stepZ);
        int axis = step.maxComponent();
        Vector3f[] corners = new Vector3f[4];
        for (int i = 0; i < 4; i++) {
            corners[i] = new Vector3f().setComponent(axis, step.get(axis) > 0 ? 1 : 0)
                .setComponent((axis + 1) % 3, i == 1 || i == 2 ? 1 : 0)
                .setComponent((axis + 2) % 3, i / 2);
        }
        return corners;
    }
}
