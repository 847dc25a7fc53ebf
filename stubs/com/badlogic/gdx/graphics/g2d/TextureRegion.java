// Stand-in for libGDX's TextureRegion under its full name; the code is in g2d.l.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class TextureRegion extends l implements com.badlogic.gdx.scenes.scene2d.utils.Drawable {
    public TextureRegion(m texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
