// Stand-in for libGDX's BitmapFont: no drawing; it keeps the metrics (line height, advances) and its first page as a region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
    private final BitmapFontData data;
    private final TextureRegion region;

    /** libGDX's built-in 15px font; here without glyphs, only its line height and a 1x1 page. */
    public BitmapFont() {
        data = new BitmapFontData();
        data.lineHeight = 15;
        region = new TextureRegion(new m(1, 1), 0, 0, 1, 1);
    }

    /** Loads a BMFont text file and the size of its first page image, which lies next to it. */
    public BitmapFont(FileHandle fntFile) {
        data = new BitmapFontData(fntFile);
        m texture = new m(fntFile.sibling(data.imagePaths[0]));
        region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public BitmapFont(BitmapFontData data, TextureRegion region) {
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
            Glyph glyph = data.getGlyph(line.charAt(i));
            if (glyph == null) glyph = data.getGlyph(' ');
            if (glyph != null) width += glyph.xadvance;
        }
        return width;
    }


    /** One glyph as in a BMFont char line: its place on its page, offsets and advance, in pixels. */
    public static class Glyph {
        public int id, srcX, srcY, width, height, xoffset, yoffset, xadvance, page;
    }

    /** Metrics and glyphs of a font, as read from or written to a BMFont text file. */
    public static class BitmapFontData {
        private static final Pattern PAIR = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");

        /** Page image files, relative to the .fnt file. */
        public String[] imagePaths = new String[0];
        public float lineHeight;
        /** Distance from the line's top to the baseline. */
        public float base;
        /** Glyphs by char id, in the order they were added. */
        public final Map<Integer, Glyph> glyphs = new LinkedHashMap<Integer, Glyph>();

        public BitmapFontData() {
        }

        /** Reads a BMFont text file (common, page and char lines; the rest is skipped). */
        public BitmapFontData(FileHandle fontFile) {
            for (String line : fontFile.readString().split("\r?\n")) {
                String tag = line.trim().split("\\s+", 2)[0];
                Map<String, String> values = new HashMap<String, String>();
                Matcher matcher = PAIR.matcher(line);
                while (matcher.find()) {
                    values.put(matcher.group(1), matcher.group(2).replace("\"", ""));
                }
                if (tag.equals("common")) {
                    lineHeight = Float.parseFloat(values.get("lineHeight"));
                    base = Float.parseFloat(values.get("base"));
                    imagePaths = new String[Integer.parseInt(values.get("pages"))];
                } else if (tag.equals("page")) {
                    imagePaths[Integer.parseInt(values.get("id"))] = values.get("file");
                } else if (tag.equals("char")) {
                    Glyph glyph = new Glyph();
                    glyph.id = Integer.parseInt(values.get("id"));
                    glyph.srcX = Integer.parseInt(values.get("x"));
                    glyph.srcY = Integer.parseInt(values.get("y"));
                    glyph.width = Integer.parseInt(values.get("width"));
                    glyph.height = Integer.parseInt(values.get("height"));
                    glyph.xoffset = Integer.parseInt(values.get("xoffset"));
                    glyph.yoffset = Integer.parseInt(values.get("yoffset"));
                    glyph.xadvance = Integer.parseInt(values.get("xadvance"));
                    glyph.page = Integer.parseInt(values.get("page"));
                    glyphs.put(glyph.id, glyph);
                }
            }
        }

        /** The glyph for ch, or null. */
        public Glyph getGlyph(char ch) {
            return glyphs.get((int) ch);
        }
    }
}
