// Stand-in for libGDX's Pixmap: no pixels, only its size and format.
package com.badlogic.gdx.graphics;

public class k {
    /** Pixmap.Format */
    public enum b {RGBA8888}

    private final int width, height;

    public k(int width, int height, b format) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
