// Stand-in for libGDX's scene2d Image: shows a drawable, sized to it at first.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;

public class e extends b_2 {
    private com.badlogic.gdx.f.a.c.f drawable;

    public e() {
    }

    public e(com.badlogic.gdx.f.a.c.f drawable) {
        a(drawable);
        if (drawable != null) c(drawable.getMinWidth(), drawable.getMinHeight());
    }

    public e(l region) {
        this((com.badlogic.gdx.f.a.c.f) region);
    }

    /** setDrawable */
    public void a(com.badlogic.gdx.f.a.c.f drawable) {
        this.drawable = drawable;
    }

    /** setDrawable from a region */
    public void a(l region) {
        a((com.badlogic.gdx.f.a.c.f) region);
    }

    public com.badlogic.gdx.f.a.c.f getDrawable() {
        return drawable;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        if (drawable != null) drawable.a(batch, i(), j(), k() * D(), l() * getScaleY());
    }
}
