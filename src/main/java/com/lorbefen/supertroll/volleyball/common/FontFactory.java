package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b;

import lorbefen.lib.font.FontCache;

/**
 * The game's fonts: CarterOne for titles (outlined) and OpenSans-Regular for plain text, loaded
 * from the cache files in fonts/cache/.
 */
public class FontFactory extends FontCache {

    public FontFactory() {
        super("fonts/cache/");
        addGenerator("CarterOne", g.e.b("fonts/CarterOne.ttf"));
        addGenerator("OpenSans-Regular", g.e.b("fonts/OpenSans-Regular.ttf"));
    }

    /** Outlined font for titles. */
    public b titleFont(String name, int size) {
        return getOutlinedFont(name, size);
    }

    /** Plain font for regular text. */
    public b regularFont(String name, int size) {
        return getFont(name, size);
    }
}
