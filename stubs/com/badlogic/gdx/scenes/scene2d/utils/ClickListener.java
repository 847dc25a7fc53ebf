// Stand-in for libGDX's ClickListener under its full name; its clicked(InputEvent) is reached from f.a.c.d's clicked.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener extends com.badlogic.gdx.f.a.c.d {
    @Override
    public void b(f event, float x, float y) {
        b((InputEvent) event, x, y);
    }

    /** clicked */
    public void b(InputEvent event, float x, float y) {
    }
}
