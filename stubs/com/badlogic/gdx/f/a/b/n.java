// Stand-in for libGDX's scene2d Window: only its style is used here (the dialog stand-in is the window).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class n {
    /** WindowStyle: b title font */
    public static class a_2 {
        public BitmapFont b;
    }
}
