// Stand-in for libGDX's InputProcessor (touch events in screen pixels, y down).
package com.badlogic.gdx;

public interface l {
    /** touchDown */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** touchDragged */
    boolean a(int screenX, int screenY, int pointer);

    /** touchUp */
    boolean b(int screenX, int screenY, int pointer, int button);
}
