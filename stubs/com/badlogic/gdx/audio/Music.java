// Stand-in for libGDX's Music: no audio device, it keeps whether it is playing.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
    private final FileHandle file;
    private boolean playing;

    public Music(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Couldn't load music: " + file);
        this.file = file;
    }

    /** play */
    public void a() {
        playing = true;
    }

    /** pause */
    public void b() {
        playing = false;
    }

    /** dispose */
    public void c() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
