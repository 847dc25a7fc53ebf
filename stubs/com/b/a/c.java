// Stand-in for the Spine runtime's AnimationStateData: checks the animations that mixes are set between.
package com.b.a;

public class c {
    private final o data;

    public c(o data) {
        this.data = data;
    }

    /** setMix; throws IllegalArgumentException for an unknown animation name; no blending here */
    public void a(String fromName, String toName, float duration) {
        check(fromName);
        check(toName);
    }

    void check(String name) {
        if (!data.animations.contains(name)) throw new IllegalArgumentException("Animation not found: " + name);
    }
}
