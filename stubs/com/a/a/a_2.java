// Stand-in for the asset-protection library's protected atlas: decodes nothing, reads the file as a plain atlas.
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class a_2 extends TextureAtlas {
    /** The context is not used: the file is read as a plain atlas. */
    public a_2(Object atlasContext, FileHandle packFile) {
        super(packFile);
    }
}
