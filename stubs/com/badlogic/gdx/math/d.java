// Stand-in for libGDX's MathUtils under its short name: random helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public class d {
    static final Random random = new Random();

    /** random int from start to end, both included */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** randomSign */
    public static int b() {
        return random.nextBoolean() ? 1 : -1;
    }

    /** random float from start to end */
    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random float from 0 to range */
    public static float e(float range) {
        return random.nextFloat() * range;
    }
}
