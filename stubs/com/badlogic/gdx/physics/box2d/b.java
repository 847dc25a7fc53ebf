// Stand-in for libGDX's Box2DDebugRenderer: draws nothing.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Matrix4;

public class b {
    /** render */
    public void a(World world, Matrix4 projection) {
    }

    /** dispose */
    public void c() {
    }
}
