// Stand-in for libGDX's SpriteBatch: no renderer behind it.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch extends a_2 {
}
