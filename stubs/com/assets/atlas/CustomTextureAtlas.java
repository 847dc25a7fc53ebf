// Stand-in for the asset-protection library's CustomTextureAtlas: decodes nothing, reads the file as a plain atlas.
package com.assets.atlas;

import com.assets.atlas.loader.AtlasLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class CustomTextureAtlas extends TextureAtlas {
    /** The loader is not used: the file is read as a plain atlas. */
    public CustomTextureAtlas(AtlasLoader loader, FileHandle packFile) {
        super(packFile);
    }
}
