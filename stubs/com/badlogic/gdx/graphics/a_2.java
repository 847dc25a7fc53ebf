// Stand-in for libGDX's OrthographicCamera: position a, viewport size j x k, combined matrix f.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class a_2 {
    public final Vector3 a = new Vector3();
    public final Matrix4 f = new Matrix4();
    public float j, k;
}
