// Stand-in for libGDX's box2d ContactImpulse: the code only passes it on.
package com.badlogic.gdx.physics.box2d;

public class d {
}
