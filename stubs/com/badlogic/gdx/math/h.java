// Stand-in for libGDX's Rectangle (fields c, d, e, f are x, y, width, height).
package com.badlogic.gdx.math;

public class h {
    public float c, d, e, f;
}
