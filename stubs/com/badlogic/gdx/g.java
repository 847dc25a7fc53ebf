// Stand-in for libGDX's Gdx under its short name; holds the same objects as Gdx.
package com.badlogic.gdx;

public class g {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
}
