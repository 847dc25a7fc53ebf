// Stand-in for libGDX's Batch: draws nothing, it keeps its colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public abstract class a_2 {
    private final b color = new b(1, 1, 1, 1);

    /** draw a region stretched to the given box */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }

    /** draw a region scaled and rotated about its origin */
    public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
    }

    /** getColor */
    public b d() {
        return color;
    }

    /** setColor */
    public void a(float r, float g, float b, float a) {
        color.I = r;
        color.J = g;
        color.K = b;
        color.L = a;
    }

    /** dispose */
    public void c() {
    }
}
