// Stand-in for libGDX's Application: preferences, logging and the runnables run on the render thread.
package com.badlogic.gdx;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Application {
    private final Context context;
    private final Map<String, Preferences> preferences = new HashMap<>();
    private final List<Runnable> runnables = new ArrayList<>();
    private int logLevel = 2;

    public Application(Context context) {
        this.context = context;
    }

    public synchronized Preferences getPreferences(String name) {
        Preferences prefs = preferences.get(name);
        if (prefs == null) {
            prefs = new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            preferences.put(name, prefs);
        }
        return prefs;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** Runs on the render thread before the next frame. */
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    /** Runs the posted runnables; the backend calls it once a frame. */
    public void runPosted() {
        List<Runnable> due;
        synchronized (runnables) {
            due = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : due) {
            runnable.run();
        }
    }

    /** Logs at debug level. */
    public void log(String tag, String message) {
        if (logLevel >= 3) Log.d(tag, message);
    }

    /** Logs at error level. */
    public void error(String tag, String message) {
        if (logLevel >= 1) Log.e(tag, message);
    }
}
