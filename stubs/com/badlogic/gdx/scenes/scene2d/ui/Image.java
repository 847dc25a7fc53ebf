// Stand-in for libGDX's scene2d Image under its full name; the code is in f.a.b.e.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Image extends com.badlogic.gdx.f.a.b.e {
    public Image() {
    }

    public Image(Drawable drawable) {
        super(drawable);
    }
}
