// Stand-in for Minecraft's per-quad draw values
package com.mojang.blaze3d.vertex;

public class QuadInstance {
    private int lightCoords;

    public int getLightCoords() { return lightCoords; }

    public void setLightCoords(int lightCoords) { this.lightCoords = lightCoords; }
}
