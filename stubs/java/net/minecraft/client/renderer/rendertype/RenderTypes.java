// Stand-in for Minecraft's render types
package net.minecraft.client.renderer.rendertype;

/**
 * Returns fresh equal records, not shared instances.
 */
public class RenderTypes {
    public static RenderType solidMovingBlock() { return new RenderType("solid_moving_block"); }

    public static RenderType cutoutMovingBlock() { return new RenderType("cutout_moving_block"); }

    public static RenderType translucentMovingBlock() { return new RenderType("translucent_moving_block"); }

    public static RenderType endPortal() { return new RenderType("end_portal"); }

    public static RenderType item() { return new RenderType("item"); }
}
