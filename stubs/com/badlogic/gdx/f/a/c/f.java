// Stand-in for libGDX's scene2d Drawable.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.a_2;

public interface f {
    /** draw */
    void a(a_2 batch, float x, float y, float width, float height);

    float getMinWidth();

    float getMinHeight();
}
