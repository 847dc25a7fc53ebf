// Stand-in for libGDX's box2d FixtureDef (a shape, b friction, c restitution, d density).
package com.badlogic.gdx.physics.box2d;

public class g {
    /** shape */
    public Shape a;
    /** friction */
    public float b = 0.2f;
    /** restitution */
    public float c;
    /** density */
    public float d;
}
