// Stand-in for libGDX's ParticleEmitter: keeps its name, position and whether it runs and for how long.
package com.badlogic.gdx.graphics.g2d;

public class g {
    private final String name;
    private float x;
    private float y;
    private boolean started;
    private float elapsed;

    g(String name) {
        this.name = name;
    }

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void start() {
        started = true;
        elapsed = 0;
    }

    void update(float delta) {
        if (started) elapsed += delta;
    }
}
