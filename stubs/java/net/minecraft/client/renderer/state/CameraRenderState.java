// Stand-in for Minecraft's camera frame state
package net.minecraft.client.renderer.state;

public class CameraRenderState {
}
