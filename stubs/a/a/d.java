// Stand-in for the Universal Tween Engine's Tween; hands on to aurelienribon.tweenengine.Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

public class d extends a_2<d> {
    Tween tween;

    private d(Tween tween) {
        this.tween = tween;
    }

    /**
     * registerAccessor. The engine finds it for subclasses of targetClass too, through their
     * nearest registered superclass.
     */
    @SuppressWarnings("unchecked")
    public static void a(Class<?> targetClass, final e<?> accessor) {
        final e<Object> plain = (e<Object>) accessor;
        Tween.registerAccessor(targetClass, new TweenAccessor<Object>() {
            @Override
            public int getValues(Object target, int tweenType, float[] values) {
                return plain.a(target, tweenType, values);
            }

            @Override
            public void setValues(Object target, int tweenType, float[] values) {
                plain.b(target, tweenType, values);
            }
        });
    }

    /** set: a tween of no duration */
    public static d a(Object target, int tweenType) {
        return new d(Tween.set(target, tweenType));
    }

    /** to */
    public static d a(Object target, int tweenType, float duration) {
        return new d(Tween.to(target, tweenType, duration));
    }

    /** call: a tween of no duration that runs the callback */
    public static d b(f callback) {
        final d wrapper = new d(null);
        wrapper.tween = Tween.call(wrapper.adapt(callback));
        return wrapper;
    }

    /** target */
    public d d(float value) {
        tween.target(value);
        return this;
    }
}
