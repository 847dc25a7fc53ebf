// Stand-in for libGDX's box2d BodyDef (a type, b position).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class a_2 {
    /** BodyDef.BodyType */
    public enum a_3 {StaticBody, KinematicBody, DynamicBody}

    /** type */
    public a_3 a = a_3.StaticBody;
    /** position */
    public final Vector2 b = new Vector2();
}
