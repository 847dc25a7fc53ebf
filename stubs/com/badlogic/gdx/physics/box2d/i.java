// Stand-in for libGDX's box2d Manifold: the code only passes it on.
package com.badlogic.gdx.physics.box2d;

public class i {
}
