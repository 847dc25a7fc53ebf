// Stand-in for libGDX's PixmapPacker: places rectangles on pages in shelves (rows); it copies no pixels.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.utils.Array;

public class h {
    /** A packing strategy; this packer always packs in shelves. */
    public static class d {
    }

    private final int pageWidth, pageHeight, padding;
    private final k.b format;
    private final Array<k> pages = new Array<k>();
    private int x, y, shelfHeight;

    public h(int pageWidth, int pageHeight, k.b format, int padding, boolean duplicateBorder, d strategy) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.format = format;
        this.padding = padding;
    }

    /** getPages: one blank pixmap of the page size per page. */
    public Array<k> a() {
        return pages;
    }

    /** Finds a place for the image on the last page (opening a new page when full) and returns it. */
    public com.badlogic.gdx.math.h pack(String name, k image) {
        int width = image.getWidth() + padding, height = image.getHeight() + padding;
        if (width > pageWidth || height > pageHeight) {
            throw new RuntimeException("Page size too small for pixmap: " + name);
        }
        if (x + width > pageWidth) {
            x = 0;
            y += shelfHeight;
            shelfHeight = 0;
        }
        if (pages.isEmpty() || y + height > pageHeight) {
            pages.add(new k(pageWidth, pageHeight, format));
            x = 0;
            y = 0;
            shelfHeight = 0;
        }
        com.badlogic.gdx.math.h rect = new com.badlogic.gdx.math.h();
        rect.c = x;
        rect.d = y;
        rect.e = image.getWidth();
        rect.f = image.getHeight();
        x += width;
        shelfHeight = Math.max(shelfHeight, height);
        return rect;
    }
}
