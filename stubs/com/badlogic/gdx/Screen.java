// Stand-in for libGDX's Screen.
package com.badlogic.gdx;

public interface Screen {
    void show();

    /** render */
    void a(float delta);

    /** resize */
    void a_(int width, int height);

    /** pause */
    void y_();

    /** resume */
    void c();

    /** hide */
    void d();
}
