// Stand-in for libGDX's MathUtils: random helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    static final Random random = new Random();

    /** A random int from start to end, both included. */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static int randomSign() {
        return random.nextBoolean() ? 1 : -1;
    }

    /** A random float from start to end. */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** A random float from 0 to range. */
    public static float random(float range) {
        return random.nextFloat() * range;
    }
}
