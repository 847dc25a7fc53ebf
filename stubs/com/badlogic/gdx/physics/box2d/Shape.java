// Stand-in for libGDX's box2d Shape: holds the jbox2d shape that createFixture copies.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape shape;

    Shape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }

    /** dispose: jbox2d shapes hold no native memory */
    public void c() {
    }
}
