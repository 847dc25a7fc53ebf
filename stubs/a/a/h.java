// Stand-in for the Universal Tween Engine's TweenManager; hands on to aurelienribon.tweenengine.TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

public class h {
    final TweenManager manager = new TweenManager();

    /** update: advances every tween started on this manager by delta seconds */
    public void a(float delta) {
        manager.update(delta);
    }
}
