// Stand-in for the Universal Tween Engine's TweenAccessor.
package a.a;

public interface e<T> {
    /** getValues: writes the tweened values of the given type into values and returns their count */
    int a(T target, int tweenType, float[] values);

    /** setValues */
    void b(T target, int tweenType, float[] values);
}
