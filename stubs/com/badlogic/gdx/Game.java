// Stand-in for libGDX's Game: an application listener that shows one screen at a time.
package com.badlogic.gdx;

public abstract class Game {
    protected Screen screen;

    /** create */
    public abstract void a();

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.d();
        this.screen = screen;
        if (screen != null) {
            screen.show();
            screen.a_(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public Screen getScreen() {
        return screen;
    }

    /** render */
    public void b() {
        if (screen != null) screen.a(Gdx.graphics.getDeltaTime());
    }

    /** pause */
    public void c() {
        if (screen != null) screen.y_();
    }

    /** resume */
    public void d() {
        if (screen != null) screen.c();
    }

    /** dispose */
    public void e() {
        if (screen != null) screen.d();
    }
}
