// Stand-in for libGDX's scene2d Stage: a root group seen through a viewport; touches in screen pixels reach the actor under them.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.utils.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Only ClickListeners get touches, and only as the touch bubbles from the hit actor up its
 * parents, with no capture phase; screen points map through the camera's position and size, where
 * libGDX unprojects them through the viewport.
 */
public class Stage implements com.badlogic.gdx.l {
    private final c viewport;
    private final a_2 batch;
    private final Root root = new Root();
    private final List<Focus> focuses = new ArrayList<>();

    /** A touch listener that took a touch down and gets the rest of that touch. */
    private static class Focus {
        final ClickListener listener;
        final b_2 listenerActor;
        final int pointer;

        Focus(ClickListener listener, b_2 listenerActor, int pointer) {
            this.listener = listener;
            this.listenerActor = listenerActor;
            this.pointer = pointer;
        }
    }

    private class Root extends Group {
        Root() {
            setStage(Stage.this);
        }
    }

    public Stage(c viewport, a_2 batch) {
        this.viewport = viewport;
        this.batch = batch;
    }

    public Group getRoot() {
        return root;
    }

    /** getViewport */
    public c h() {
        return viewport;
    }

    /** getCamera */
    public com.badlogic.gdx.graphics.a_2 k() {
        return viewport.getCamera();
    }

    /** getWidth */
    public float i() {
        return viewport.b();
    }

    /** getHeight */
    public float j() {
        return viewport.c();
    }

    /** addActor */
    public void b(b_2 actor) {
        root.b(actor);
    }

    /** act */
    public void a(float delta) {
        root.a(delta);
    }

    /** draw */
    public void a() {
        // Unlike libGDX, which applies the camera and begins and ends the batch around the root's
        // draw, this draws straight onto the batch.
        if (root.isVisible()) root.a(batch, 1);
    }

    /** dispose */
    public void c() {
        focuses.clear();
    }

    /** The deepest visible actor at a point in stage coordinates, or null. */
    public b_2 hit(float stageX, float stageY) {
        return root.hit(stageX, stageY);
    }

    private float toStageX(int screenX) {
        com.badlogic.gdx.graphics.a_2 camera = k();
        return camera.a.a - camera.j / 2 + screenX * camera.j / Gdx.graphics.getWidth();
    }

    private float toStageY(int screenY) {
        com.badlogic.gdx.graphics.a_2 camera = k();
        return camera.a.b - camera.k / 2 + (Gdx.graphics.getHeight() - screenY) * camera.k / Gdx.graphics.getHeight();
    }

    /** touchDown: fires on the actor hit and then its parents; each listener that takes it gets the rest of the touch. */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        float x = toStageX(screenX), y = toStageY(screenY);
        b_2 target = hit(x, y);
        if (target == null) return false;
        boolean handled = false;
        for (b_2 actor = target; actor != null; actor = actor.getParent()) {
            for (ClickListener listener : new ArrayList<>(actor.getListeners())) {
                if (listener.touchDown(event(actor), x - actor.stageX(), y - actor.stageY(), pointer, button)) {
                    focuses.add(new Focus(listener, actor, pointer));
                    handled = true;
                }
            }
        }
        return handled;
    }

    /** touchDragged */
    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        float x = toStageX(screenX), y = toStageY(screenY);
        boolean handled = false;
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer != pointer || !focuses.contains(focus)) continue;
            focus.listener.touchDragged(event(focus.listenerActor), x - focus.listenerActor.stageX(), y - focus.listenerActor.stageY(), pointer);
            handled = true;
        }
        return handled;
    }

    /** touchUp */
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        float x = toStageX(screenX), y = toStageY(screenY);
        boolean handled = false;
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer != pointer || !focuses.remove(focus)) continue;
            focus.listener.touchUp(event(focus.listenerActor), x - focus.listenerActor.stageX(), y - focus.listenerActor.stageY(), pointer, button);
            handled = true;
        }
        return handled;
    }

    /** Ends every other listener's touch, telling each that the touch left its actor. */
    public void cancelTouchFocusExcept(ClickListener keep) {
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.listener == keep) continue;
            focuses.remove(focus);
            focus.listener.exit(event(focus.listenerActor),
                    Float.NaN, Float.NaN, focus.pointer, (b_2) null);
        }
    }

    private InputEvent event(b_2 listenerActor) {
        InputEvent event = new InputEvent();
        event.set(this, listenerActor);
        return event;
    }
}
