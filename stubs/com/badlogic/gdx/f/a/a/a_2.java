// Stand-in for libGDX's scene2d Actions: the scale-to action.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.f.a.b_2;

public class a_2 {
    /** scaleTo: scales the actor linearly to the given scale over duration seconds. */
    public static Action a(final float scaleX, final float scaleY, final float duration) {
        return new Action() {
            private float time, startX, startY;

            @Override
            public boolean act(b_2 actor, float delta) {
                if (time == 0) {
                    startX = actor.D();
                    startY = actor.getScaleY();
                }
                time += delta;
                float progress = duration <= 0 ? 1 : Math.min(1, time / duration);
                actor.e(startX + (scaleX - startX) * progress, startY + (scaleY - startY) * progress);
                return progress >= 1;
            }
        };
    }
}
