// Stand-in for libGDX's TextureAtlas under its full name; the code is in g2d.k.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas extends k {
    public TextureAtlas(FileHandle packFile) {
        super(packFile);
    }
}
