package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import lorbefen.lib.font.FontCache;

/**
 * The game's fonts: CarterOne for titles (outlined) and OpenSans-Regular for plain text, loaded
 * from the cache files in fonts/cache/.
 */
public class FontFactory extends FontCache {

    public FontFactory() {
        super("fonts/cache/");
        addGenerator("CarterOne", Gdx.files.internal("fonts/CarterOne.ttf"));
        addGenerator("OpenSans-Regular", Gdx.files.internal("fonts/OpenSans-Regular.ttf"));
    }

    /** Outlined font for titles. */
    public BitmapFont titleFont(String name, int size) {
        return getOutlinedFont(name, size);
    }

    /** Plain font for regular text. */
    public BitmapFont regularFont(String name, int size) {
        return getFont(name, size);
    }
}
