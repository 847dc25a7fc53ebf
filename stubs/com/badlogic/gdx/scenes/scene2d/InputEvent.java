// Stand-in for libGDX's scene2d InputEvent under its full name; the code is in f.a.f.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends com.badlogic.gdx.f.a.f {
}
