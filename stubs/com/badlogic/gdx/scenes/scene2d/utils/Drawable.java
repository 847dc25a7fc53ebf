// Stand-in for libGDX's scene2d Drawable under its full name; the contract is f.a.c.f.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable extends com.badlogic.gdx.f.a.c.f {
}
