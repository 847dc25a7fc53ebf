// Stand-in for libGDX's Texture: no GPU upload, it keeps its size (read from the PNG header).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class m {
    public enum a_2 {Nearest, Linear}

    private final int width, height;

    public m(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads the width and height from the PNG's IHDR chunk. */
    public m(FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            in.skipBytes(16);
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture: " + file, e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** setFilter: no GPU texture to filter */
    public void a(a_2 minFilter, a_2 magFilter) {
    }

    public void dispose() {
    }
}
