// Stand-in for libGDX's FreeTypeFontGenerator: no rasterising; the JDK's font classes give the metrics of the printable ASCII glyphs.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    /** FreeTypeFontParameter */
    public static class b {
        /** size in pixels */
        public int a = 16;
        /** borderWidth */
        public float g;
        /** borderColor */
        public com.badlogic.gdx.graphics.b h;
        /** shadowOffsetX */
        public int k;
        /** shadowOffsetY */
        public int l;
        /** shadowColor */
        public com.badlogic.gdx.graphics.b m_2;
        /** packer: when set, generateData puts its glyphs into it */
        public h r;
        /** genMipMaps */
        public boolean t;
    }

    private final FileHandle fontFile;

    /** Keeps the file; it is read when a font is generated. */
    public a_2(FileHandle fontFile) {
        this.fontFile = fontFile;
    }

    /** dispose */
    public void c() {
    }

    /** generateFont: the font's region is the first page of the packer (its own one when none is set). */
    public BitmapFont a(b parameter) {
        h packer = packer(parameter);
        BitmapFont.BitmapFontData data = generateData(parameter, packer);
        k page = packer.a().c();
        return new BitmapFont(data, new TextureRegion(new m(page.getWidth(), page.getHeight()), 0, 0, page.getWidth(), page.getHeight()));
    }

    /** generateData; with the parameter's packer set, the glyphs are packed into it. */
    public BitmapFont.BitmapFontData b(b parameter) {
        return generateData(parameter, packer(parameter));
    }

    private static h packer(b parameter) {
        return parameter.r != null ? parameter.r : new h(1024, 1024, k.b.RGBA8888, 1, false, new h.d());
    }

    private BitmapFont.BitmapFontData generateData(b parameter, h packer) {
        Font font;
        try (InputStream in = fontFile.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont((float) parameter.a);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("Couldn't load font: " + fontFile, e);
        }
        FontRenderContext context = new FontRenderContext(null, true, true);
        LineMetrics metrics = font.getLineMetrics("Hg", context);
        int border = (int) parameter.g;

        BitmapFont.BitmapFontData data = new BitmapFont.BitmapFontData();
        data.lineHeight = (float) Math.ceil(metrics.getHeight());
        data.base = (float) Math.ceil(metrics.getAscent());
        for (char ch = 32; ch <= 126; ch++) {
            GlyphVector vector = font.createGlyphVector(context, String.valueOf(ch));
            Rectangle bounds = vector.getPixelBounds(context, 0, 0);
            BitmapFont.Glyph glyph = new BitmapFont.Glyph();
            glyph.id = ch;
            // As in libGDX, the border widens the glyph and its advance, the shadow only the glyph.
            glyph.xadvance = Math.round(vector.getGlyphMetrics(0).getAdvance()) + border;
            if (!bounds.isEmpty()) {
                glyph.width = bounds.width + 2 * border + Math.abs(parameter.k);
                glyph.height = bounds.height + 2 * border + Math.abs(parameter.l);
                glyph.xoffset = bounds.x - border;
                glyph.yoffset = (int) data.base + bounds.y - border;
                com.badlogic.gdx.math.h rect = packer.pack(String.valueOf(ch), new k(glyph.width, glyph.height, k.b.RGBA8888));
                glyph.srcX = (int) rect.c;
                glyph.srcY = (int) rect.d;
                glyph.page = packer.a().size() - 1;
            }
            data.glyphs.put(glyph.id, glyph);
        }
        return data;
    }
}
