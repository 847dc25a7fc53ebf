// Stand-in for libGDX's scene2d Image: shows a drawable, sized to it at first.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Drawing ignores parentAlpha, tint and alignment inside the bounds, which libGDX's Image applies.
 */
public class Image extends b_2 {
    private Drawable drawable;

    public Image() {
    }

    public Image(Drawable drawable) {
        a(drawable);
        if (drawable != null) c(drawable.getMinWidth(), drawable.getMinHeight());
    }

    public Image(TextureRegion region) {
        this((Drawable) region);
    }

    /** setDrawable */
    public void a(Drawable drawable) {
        this.drawable = drawable;
    }

    /** setDrawable from a region */
    public void a(TextureRegion region) {
        a((Drawable) region);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        if (drawable != null) drawable.a(batch, i(), j(), k() * D(), l() * getScaleY());
    }
}
