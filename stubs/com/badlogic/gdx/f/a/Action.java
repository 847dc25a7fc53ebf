// Stand-in for libGDX's scene2d Action: something an actor runs over time.
package com.badlogic.gdx.f.a;

public abstract class Action {
    /** Advances the action; true when it has finished. */
    public abstract boolean act(b_2 actor, float delta);
}
