// Stand-in for the Spine runtime's AnimationState: keeps the current animation per track; poses nothing.
package com.b.a;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final c data;
    private final Map<Integer, String> current = new HashMap<>();

    public b(c data) {
        this.data = data;
    }

    /** The name of the animation set on the track, or null. */
    public String getCurrent(int trackIndex) {
        return current.get(trackIndex);
    }

    /** setAnimation; throws IllegalArgumentException for an unknown animation name */
    public void a(int trackIndex, String animationName, boolean loop) {
        data.check(animationName);
        current.put(trackIndex, animationName);
    }

    /** setTimeScale: no animation is played back */
    public void b(float timeScale) {
    }

    /** update: no animation is played back */
    public void a(float delta) {
    }

    /** apply: the stand-in poses no bones */
    public void a(n skeleton) {
    }
}
