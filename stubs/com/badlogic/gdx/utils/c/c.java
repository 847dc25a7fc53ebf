// Stand-in for libGDX's Viewport: a world size shown on the whole screen through its camera.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;

public abstract class c {
    protected final a_2 camera = new a_2();
    protected float worldWidth, worldHeight;

    protected c(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        camera.j = worldWidth;
        camera.k = worldHeight;
        camera.a.a = worldWidth / 2;
        camera.a.b = worldHeight / 2;
    }

    public a_2 getCamera() {
        return camera;
    }

    /** getWorldWidth */
    public float b() {
        return worldWidth;
    }

    /** getWorldHeight */
    public float c() {
        return worldHeight;
    }
}
