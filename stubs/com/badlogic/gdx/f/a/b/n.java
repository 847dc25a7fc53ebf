// Stand-in for libGDX's scene2d Window: a table that takes touches on its whole bounds.
package com.badlogic.gdx.f.a.b;

public class n extends i {
    /** WindowStyle: b title font */
    public static class a_2 {
        public com.badlogic.gdx.graphics.g2d.b b;
    }

    public n(String title, a_2 style) {
        touchable = true;
    }
}
