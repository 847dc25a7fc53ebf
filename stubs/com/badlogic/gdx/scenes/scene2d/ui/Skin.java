// Stand-in for libGDX's Skin over a texture atlas: named regions and drawables.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Skin {
    private final TextureAtlas atlas;

    public Skin(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    /** getRegion; throws when the atlas has no such region */
    public TextureRegion a(String name) {
        TextureRegion region = atlas.findRegion(name);
        if (region == null) throw new RuntimeException("No TextureRegion registered with name: " + name);
        return region;
    }

    /** getDrawable */
    public Drawable d(String name) {
        return a(name);
    }

    /** dispose */
    public void c() {
        atlas.dispose();
    }
}
