// Stand-in for libGDX's scene2d ClickListener: takes each touch down, and a touch let go over its actor is a click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener {
    private boolean pressed;

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        pressed = true;
        return true;
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    /** A click when the touch is let go over the listener's actor */
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        boolean wasPressed = pressed;
        pressed = false;
        b_2 actor = event == null ? null : event.getListenerActor();
        if (wasPressed && actor != null && actor.isVisible()
                && x >= 0 && x < actor.k() && y >= 0 && y < actor.l()) {
            clicked(event, x, y);
        }
    }

    /** The touch left the actor and will be no click */
    public void exit(InputEvent event, float x, float y, int pointer, b_2 toActor) {
        pressed = false;
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
