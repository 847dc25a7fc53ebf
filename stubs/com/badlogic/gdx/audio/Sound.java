// Stand-in for libGDX's Sound: no audio device, playing does nothing.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    public Sound(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Couldn't load sound: " + file);
    }

    /** play */
    public void a() {
    }

    /** stop */
    public void b() {
    }

    /** dispose */
    public void c() {
    }
}
