// Stand-in for Minecraft's frame state
package net.minecraft.client.renderer.state;

public class GameRenderState {
    public final LevelRenderState levelRenderState = new LevelRenderState();
}
