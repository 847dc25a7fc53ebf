// Stand-in for libGDX's box2d Filter (a categoryBits, b maskBits).
package com.badlogic.gdx.physics.box2d;

public class f {
    /** categoryBits */
    public short a = 1;
    /** maskBits */
    public short b = -1;
}
