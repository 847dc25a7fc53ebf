// Stand-in for libGDX's Color (fields I, J, K, L are r, g, b, a).
package com.badlogic.gdx.graphics;

public class b {
    public static final b a = new b(1, 1, 1, 1);          // WHITE
    public static final b b = new b(0, 0, 0, 1);          // BLACK
    public static final b c = new b(1, 0.84f, 0, 1);      // GOLD
    public static final b n = new b(1, 0.65f, 0, 1);      // ORANGE
    public static final b s = new b(1, 1, 0, 1);          // YELLOW
    public static final b w = new b(0.2f, 0.2f, 0.2f, 1); // DARK_GRAY
    public static final b z = new b(1, 0, 0, 1);          // RED

    public float I, J, K, L;

    public b() {
    }

    public b(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
    }

    public b(b color) {
        this(color.I, color.J, color.K, color.L);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b)) return false;
        b other = (b) o;
        return toIntBits() == other.toIntBits();
    }

    @Override
    public int hashCode() {
        return toIntBits();
    }

    private int toIntBits() {
        return ((int) (255 * I) << 24) | ((int) (255 * J) << 16) | ((int) (255 * K) << 8) | (int) (255 * L);
    }

    /** rrggbbaa in hex, as libGDX writes it. */
    @Override
    public String toString() {
        String value = Integer.toHexString(toIntBits());
        while (value.length() < 8) value = "0" + value;
        return value;
    }
}
