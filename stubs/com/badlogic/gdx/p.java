// Stand-in for libGDX's Screen under its short name.
package com.badlogic.gdx;

public interface p extends Screen {
}
