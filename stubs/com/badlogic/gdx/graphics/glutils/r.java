// Stand-in for libGDX's ShapeRenderer: draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class r {
    /** ShapeType */
    public enum a_2 {Line, Filled}

    /** setProjectionMatrix */
    public void a(Matrix4 matrix) {
    }

    /** begin */
    public void a(a_2 type) {
    }

    /** setColor */
    public void a(com.badlogic.gdx.graphics.b color) {
    }

    /** circle */
    public void a(float x, float y, float radius) {
    }

    /** line */
    public void b(float x1, float y1, float x2, float y2) {
    }

    /** end */
    public void d() {
    }

    /** dispose */
    public void c() {
    }
}
