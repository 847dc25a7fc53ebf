// Stand-in for libGDX's AndroidApplicationConfiguration (h useAccelerometer, j useCompass).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean h = true, j = true;
}
