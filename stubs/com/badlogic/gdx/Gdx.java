// Stand-in for libGDX's static service holder Gdx; the Android backend stand-in fills it.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
}
