// Stand-in for libGDX's Array: an ordered list.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> extends ArrayList<T> {
    /** first */
    public T c() {
        return get(0);
    }
}
