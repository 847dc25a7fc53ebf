// Stand-in for libGDX's scene2d Table under its full name; the code is in f.a.b.i.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Table extends com.badlogic.gdx.f.a.b.i {
}
