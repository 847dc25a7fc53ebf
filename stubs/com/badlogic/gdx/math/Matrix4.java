// Stand-in for libGDX's Matrix4: the camera's projection, never used for drawing here.
package com.badlogic.gdx.math;

public class Matrix4 {
}
