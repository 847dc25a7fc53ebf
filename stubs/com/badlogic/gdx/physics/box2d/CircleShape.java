// Stand-in for libGDX's box2d CircleShape, on a jbox2d CircleShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.i;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }

    /** setRadius */
    public void a(float radius) {
        shape.setRadius(radius);
    }

    /** setPosition */
    public void a(i position) {
        ((org.jbox2d.collision.shapes.CircleShape) shape).m_p.set(position.d, position.e);
    }
}
