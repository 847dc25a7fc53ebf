// Stand-in for libGDX's Vector2 (fields d, e are x, y).
package com.badlogic.gdx.math;

public class i {
    public float d, e;

    public i() {
    }

    public i(float x, float y) {
        d = x;
        e = y;
    }

    /** set */
    public i a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** len */
    public float a() {
        return (float) Math.sqrt(d * d + e * e);
    }

    /** scl */
    public i a(float scalar) {
        d *= scalar;
        e *= scalar;
        return this;
    }

    /** dst */
    public float d(i v) {
        float dx = v.d - d, dy = v.e - e;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() {
        return "(" + d + "," + e + ")";
    }
}
