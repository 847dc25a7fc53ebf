// Stand-in for the Spine runtime's AnimationStateData: the mix times between animations.
package com.b.a;

import java.util.HashMap;
import java.util.Map;

public class c {
    private final o data;
    private final Map<String, Float> mixes = new HashMap<>();

    public c(o data) {
        this.data = data;
    }

    /** setMix; throws IllegalArgumentException for an unknown animation name */
    public void a(String fromName, String toName, float duration) {
        check(fromName);
        check(toName);
        mixes.put(fromName + "\n" + toName, duration);
    }

    void check(String name) {
        if (!data.animations.contains(name)) throw new IllegalArgumentException("Animation not found: " + name);
    }
}
