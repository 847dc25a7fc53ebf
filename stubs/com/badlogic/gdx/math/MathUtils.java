// Stand-in for libGDX's MathUtils under its full name: random helpers.
package com.badlogic.gdx.math;

public class MathUtils {
    /** A random int from start to end, both included. */
    public static int random(int start, int end) {
        return d.a(start, end);
    }
}
