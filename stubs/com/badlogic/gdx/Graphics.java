// Stand-in for libGDX's Graphics: the size of the game view in pixels and the last frame's delta.
package com.badlogic.gdx;

public class Graphics {
    private int width, height;
    private float deltaTime;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setDeltaTime(float deltaTime) {
        this.deltaTime = deltaTime;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
