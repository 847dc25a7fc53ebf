// Stand-in for the Spine runtime's SkeletonRenderer: draws nothing.
package com.b.a;

public class q<T> {
    /** draw */
    public void a(T batch, n skeleton) {
    }
}
