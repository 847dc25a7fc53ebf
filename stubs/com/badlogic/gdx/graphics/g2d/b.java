// Stand-in for libGDX's BitmapFont: no drawing; it keeps the metrics (line height, advances) and its first page as a region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;

public class b {
    private final BitmapFont.BitmapFontData data;
    private final TextureRegion region;

    /** libGDX's built-in 15px font; here without glyphs, only its line height and a 1x1 page. */
    public b() {
        data = new BitmapFont.BitmapFontData();
        data.lineHeight = 15;
        region = new TextureRegion(new m(1, 1), 0, 0, 1, 1);
    }

    /** Loads a BMFont text file and the size of its first page image, which lies next to it. */
    public b(FileHandle fntFile) {
        data = new BitmapFont.BitmapFontData(fntFile);
        m texture = new m(fntFile.sibling(data.imagePaths[0]));
        region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public b(BitmapFont.BitmapFontData data, TextureRegion region) {
        this.data = data;
        this.region = region;
    }

    /** getRegion: the first page. */
    public TextureRegion e() {
        return region;
    }

    /** dispose */
    public void c() {
    }

    public float getLineHeight() {
        return data.lineHeight;
    }

    /** Sum of the glyphs' advances; a char without a glyph counts as a space (0 without one). */
    public float measureWidth(String line) {
        float width = 0;
        for (int i = 0; i < line.length(); i++) {
            BitmapFont.Glyph glyph = data.getGlyph(line.charAt(i));
            if (glyph == null) glyph = data.getGlyph(' ');
            if (glyph != null) width += glyph.xadvance;
        }
        return width;
    }
}
