// Stand-in for the Universal Tween Engine's Timeline; hands on to aurelienribon.tweenengine.Timeline.
package a.a;

import aurelienribon.tweenengine.Timeline;

public class c extends a_2<c> {
    private final Timeline timeline;

    private c(Timeline timeline) {
        this.timeline = timeline;
    }

    /** createSequence */
    public static c m() {
        return new c(Timeline.createSequence());
    }

    /** beginSequence */
    public c n() {
        timeline.beginSequence();
        return this;
    }

    /** end */
    public c o() {
        timeline.end();
        return this;
    }

    /** push */
    public c a(d tween) {
        timeline.push(tween.tween);
        return this;
    }

    /** pushPause */
    public c d(float time) {
        timeline.pushPause(time);
        return this;
    }

    /** repeat; a count of -1 repeats forever */
    public c a(int count, float delay) {
        timeline.repeat(count, delay);
        return this;
    }

    /** setCallback: called when the timeline completes */
    public c a(f callback) {
        timeline.setCallback(adapt(callback));
        return this;
    }

    /** start on the manager */
    public c a(h manager) {
        timeline.start(manager.manager);
        return this;
    }
}
