// Stand-in for the Spine runtime's AnimationState: keeps the current animation per track, the time scale and the elapsed time; poses nothing.
package com.b.a;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final c data;
    private final Map<Integer, String> current = new HashMap<>();
    private final Map<Integer, Boolean> looping = new HashMap<>();
    private float timeScale = 1;
    private float time;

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
        looping.put(trackIndex, loop);
        time = 0;
    }

    /** setTimeScale */
    public void b(float timeScale) {
        this.timeScale = timeScale;
    }

    /** update */
    public void a(float delta) {
        time += delta * timeScale;
    }

    /** apply: the stand-in poses no bones */
    public void a(n skeleton) {
    }
}
