// Stand-in for libGDX's StretchViewport: the world stretched over the whole screen.
package com.badlogic.gdx.utils.c;

public class b extends c {
    public b(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
