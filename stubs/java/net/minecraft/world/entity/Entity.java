// Stand-in for Minecraft's entity, here only the camera
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class Entity {
    public Vec3 getLookAngle() { return new Vec3(0, 0, -1); }
}
