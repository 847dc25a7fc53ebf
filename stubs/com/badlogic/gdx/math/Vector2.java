// Stand-in for libGDX's Vector2 under its full name; the code is in math.i.
package com.badlogic.gdx.math;

public class Vector2 extends i {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }

    public Vector2(i v) {
        super(v.d, v.e);
    }
}
