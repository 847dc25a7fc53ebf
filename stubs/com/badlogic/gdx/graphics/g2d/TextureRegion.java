// Stand-in for libGDX's TextureRegion; it is also a drawable that draws itself stretched.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.m;

public class TextureRegion implements Drawable {
    private final m texture;
    private final int width, height;

    /**
     * The x and y are dropped, so only texture and size remain.
     */
    public TextureRegion(m texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    /** getTexture */
    public m k() {
        return texture;
    }

    /** getRegionWidth */
    public int r() {
        return width;
    }

    /** getRegionHeight */
    public int s() {
        return height;
    }

    @Override
    public void a(a_2 batch, float x, float y, float width, float height) {
        batch.a(this, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return width;
    }

    @Override
    public float getMinHeight() {
        return height;
    }
}
