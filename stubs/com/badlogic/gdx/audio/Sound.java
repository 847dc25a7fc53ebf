// Stand-in for libGDX's Sound: no audio device, it counts how often it was played.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    private int plays;

    public Sound(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Couldn't load sound: " + file);
    }

    /** play */
    public void a() {
        plays++;
    }

    /** stop */
    public void b() {
    }

    /** dispose */
    public void c() {
    }

    public int getPlayCount() {
        return plays;
    }
}
