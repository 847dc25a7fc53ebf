// Stand-in for libGDX's TextureAtlas: reads libGDX's text atlas format (pages and their regions' xy and size).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only xy and size lines are read, so rotation, offsets and index are lost; a repeated name keeps
 * its last region, while libGDX's findRegion returns the first.
 */
public class TextureAtlas {
    private final Map<String, TextureRegion> regions = new LinkedHashMap<>();

    public TextureAtlas(FileHandle packFile) {
        FileHandle dir = packFile.parent();
        m page = null;
        String name = null;
        int x = 0, y = 0, w = 0, h = 0;
        for (String raw : (packFile.readString() + "\n\n").split("\r?\n", -1)) {
            String line = raw.trim();
            if (line.isEmpty()) {
                name = add(page, name, x, y, w, h);
                page = null;
            } else if (page == null) {
                page = new m(dir.child(line));
            } else if (!raw.startsWith(" ") && !raw.startsWith("\t") && !line.contains(":")) {
                add(page, name, x, y, w, h);
                name = line;
            } else if (name != null && line.startsWith("xy:")) {
                int[] v = ints(line);
                x = v[0];
                y = v[1];
            } else if (name != null && line.startsWith("size:")) {
                int[] v = ints(line);
                w = v[0];
                h = v[1];
            }
        }
    }

    protected TextureAtlas() {
    }

    private String add(m page, String name, int x, int y, int w, int h) {
        if (name != null) regions.put(name, new TextureRegion(page, x, y, w, h));
        return null;
    }

    private static int[] ints(String line) {
        String[] parts = line.substring(line.indexOf(':') + 1).split(",");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** findRegion; null when the atlas has no region of that name */
    public TextureRegion findRegion(String name) {
        return regions.get(name);
    }

    /**
     * Releases nothing here, whereas libGDX's dispose frees the atlas's page textures.
     */
    public void dispose() {
    }
}
