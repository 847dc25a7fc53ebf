// Stand-in for libGDX's box2d PolygonShape, on a jbox2d PolygonShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.i;

import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    /** setAsBox */
    public void a(float halfWidth, float halfHeight) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight);
    }

    /** setAsBox */
    public void a(float halfWidth, float halfHeight, i center, float angle) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight,
                new Vec2(center.d, center.e), angle);
    }
}
