/*
 * Builds and caches BitmapFonts keyed by a FontDesc of name, size, stroke and shadow settings.
 * Callers register one font file per name with addGenerator, then request fonts through getFont or
 * its variants, all of which end in getFontWithShadow. On a cache miss, builds with
 * BuildFlags.cheatsEnabled generate the font from the registered generator and write a .fnt and
 * pixmaps to local storage under cacheDir, named by the desc's buildKey. Other builds load that
 * .fnt from internal files instead. dispose walks both maps.
 */
package lorbefen.lib.font;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.a_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.tools.bmfont.BitmapFontWriter;

import java.util.HashMap;
import java.util.Map;

import lorbefen.lib.game.BuildFlags;

public class FontCache {

    private Map<FontDesc, BitmapFont> fonts = new HashMap<FontDesc, BitmapFont>();

    private Map<String, a_2> generators = new HashMap<String, a_2>();

    private final String cacheDir;

    public FontCache(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void dispose() {
        for (BitmapFont font : fonts.values()) {
            font.c();
        }
        for (a_2 generator : generators.values()) {
            generator.c();
        }
    }

    public void addGenerator(String name, FileHandle fontFile) {
        // A second registration under an existing name is ignored, so the first font file stays in
        // use.
        if (!generators.containsKey(name)) {
            generators.put(name, new com.badlogic.gdx.graphics.g2d.freetype.a_2(fontFile));
        }
    }

    public BitmapFont getFont(String name, int size) {
        return getFontWithShadow(name, size, com.badlogic.gdx.graphics.b.a, 0, com.badlogic.gdx.graphics.b.a, 0, 0);
    }

    public BitmapFont getOutlinedFont(String name, int size) {
        return getFontWithStroke(name, size, com.badlogic.gdx.graphics.b.b);
    }

    public BitmapFont getFontWithStroke(String name, int size, com.badlogic.gdx.graphics.b strokeColor) {
        // Stroke is one twentieth of the size, at least 1: size 50 gives 2, size 30 gives 1, and
        // size 10 would give 0 and is raised to 1.
        return getFontWithStrokeSize(name, size, strokeColor, Math.max(size / 20, 1));
    }

    public BitmapFont getFontWithStrokeSize(String name, int size, com.badlogic.gdx.graphics.b strokeColor, int strokeSize) {
        return getFontWithShadow(name, size, strokeColor, strokeSize, com.badlogic.gdx.graphics.b.a, 0, 0);
    }

    public BitmapFont getFontWithShadow(
            String name, int size,
            com.badlogic.gdx.graphics.b strokeColor,
            int strokeSize,
            com.badlogic.gdx.graphics.b shadowColor,
            int shadowOffsetX,
            int shadowOffsetY
    ) {
        FontDesc desc = FontDesc.builder()
                .setName(name)
                .setSize(size)
                .setStrokeColor(strokeColor)
                .setStrokeSize(strokeSize)
                .setShadowColor(shadowColor)
                .setShadowOffsetX(shadowOffsetX)
                .setShadowOffsetY(shadowOffsetY)
                .build();

        // The lookup uses FontDesc.equals and hashCode, so requests whose names differ only in
        // case share one cached font.
        BitmapFont font = fonts.get(desc);
        if (font == null) {
            if (BuildFlags.cheatsEnabled) {
                font = generateFont(desc);
            } else {
                font = new BitmapFont(Gdx.files.internal(cacheDir + desc.buildKey() + ".fnt"));
            }
        }
        // Runs on cache hits as well as misses, and the put then stores the same font again under
        // its desc.
        font.e().k().a(m.a_2.Linear, m.a_2.Linear);
        fonts.put(desc, font);
        return font;
    }

    private BitmapFont generateFont(FontDesc fontDesc) {
        // This map is keyed by the exact name, unlike the case-insensitive font cache, and an
        // unknown name throws.
        a_2 generator = generators.get(fontDesc.getName());
        if (generator == null) {
            throw new RuntimeException("Not found FTFGenerator for " + fontDesc.getName());
        }
        a_2.b parameters = new a_2.b();
        parameters.a = fontDesc.getSize();
        parameters.h = fontDesc.getStrokeColor();
        parameters.g = fontDesc.getStrokeSize();
        parameters.m_2 = fontDesc.getShadowColor();
        parameters.k = fontDesc.getShadowOffsetX();
        parameters.l = fontDesc.getShadowOffsetY();
        parameters.t = true;

        BitmapFont font = generator.a(parameters);
        font.e().k().a(m.a_2.Linear, m.a_2.Linear);

        // parameters.r is set only after the returned font was made, so it affects just the second
        // generator call, whose result goes to BitmapFontWriter; its 1024 by 1024 matches the size
        // passed to writeFont.
        parameters.r = new h(1024, 1024, k.b.RGBA8888, 2, true, new h.d());

        BitmapFontWriter.FontInfo fontInfo = new BitmapFontWriter.FontInfo();

        BitmapFontWriter.writeFont(generator.b(parameters), new String[] { fontDesc.buildKey() + ".png" },
                Gdx.files.local(cacheDir + fontDesc.buildKey() + ".fnt"), fontInfo, 1024, 1024);

        BitmapFontWriter.writePixmaps(parameters.r.a(), Gdx.files.local(cacheDir), fontDesc.buildKey());

        return font;
    }

}
