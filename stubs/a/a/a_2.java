// Stand-in for the Universal Tween Engine's BaseTween: the common type of d (Tween) and c (Timeline) that callbacks receive.
package a.a;

public abstract class a_2<T> {
    /** Wraps a callback so that the engine's calls reach it with this wrapper as the source. */
    aurelienribon.tweenengine.TweenCallback adapt(final f callback) {
        return (type, source) -> callback.a(type, this);
    }
}
