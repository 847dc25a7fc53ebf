// Stand-in for libGDX's Preferences over Android SharedPreferences; changes are kept until a() flushes them.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences shared;
    private final SharedPreferences.Editor editor;

    Preferences(SharedPreferences shared) {
        this.shared = shared;
        this.editor = shared.edit();
    }

    /** putBoolean */
    public Preferences a(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    /** putInteger */
    public Preferences a(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    /** getBoolean */
    public boolean b(String key, boolean defValue) {
        return shared.getBoolean(key, defValue);
    }

    /** getInteger */
    public int b(String key, int defValue) {
        return shared.getInt(key, defValue);
    }

    /** flush */
    public void a() {
        editor.commit();
    }
}
