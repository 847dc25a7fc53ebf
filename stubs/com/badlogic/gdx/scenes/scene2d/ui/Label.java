// Stand-in for libGDX's scene2d Label under its full name; the code is in f.a.b.f.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label extends com.badlogic.gdx.f.a.b.f {
    public static class LabelStyle extends com.badlogic.gdx.f.a.b.f.a_2 {
    }

    public Label(CharSequence text, LabelStyle style) {
        super(text, style);
    }
}
