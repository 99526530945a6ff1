// Stand-in for Minecraft's game renderer
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.state.*;

public class GameRenderer {
    private final GameRenderState gameRenderState = new GameRenderState();

    public GameRenderState gameRenderState() { return gameRenderState; }
}
