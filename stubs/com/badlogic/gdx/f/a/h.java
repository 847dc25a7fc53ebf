// Stand-in for libGDX's scene2d Stage under its short name; the code is in scenes.scene2d.Stage.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.utils.c.c;

public class h extends com.badlogic.gdx.scenes.scene2d.Stage {
    public h(c viewport, a_2 batch) {
        super(viewport, batch);
    }
}
