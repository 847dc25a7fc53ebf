// Stand-in for libGDX's scene2d Drawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.a_2;

public interface Drawable {
    /** draw */
    void a(a_2 batch, float x, float y, float width, float height);

    float getMinWidth();

    float getMinHeight();
}
