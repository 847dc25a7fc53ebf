// Stand-in for libGDX's scene2d ClickListener: takes each touch down, and a touch let go over its actor is a click.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.f;

public class d {
    private boolean pressed;

    /** touchDown */
    public boolean a(f event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) {
    }

    /** touchUp: a click when the touch is let go over the listener's actor */
    public void b(f event, float x, float y, int pointer, int button) {
        boolean wasPressed = pressed;
        pressed = false;
        b_2 actor = event == null ? null : event.getListenerActor();
        if (wasPressed && actor != null && actor.isVisible()
                && x >= 0 && x < actor.k() && y >= 0 && y < actor.l()) {
            b(event, x, y);
        }
    }

    /** exit: the touch left the actor and will be no click */
    public void b(f event, float x, float y, int pointer, b_2 toActor) {
        pressed = false;
    }

    /** clicked */
    public void b(f event, float x, float y) {
    }
}
