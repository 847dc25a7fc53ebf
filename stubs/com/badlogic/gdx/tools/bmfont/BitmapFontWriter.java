// Stand-in for libGDX's BitmapFontWriter: writes a font's BMFont text file and its pages as blank PNGs of the page size.
package com.badlogic.gdx.tools.bmfont;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.utils.Array;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class BitmapFontWriter {

    /** The info line's settings; this stand-in writes a fixed info line. */
    public static class FontInfo {
    }

    /** Writes data as a BMFont text file whose pages are pageRefs. */
    public static void writeFont(BitmapFont.BitmapFontData data, String[] pageRefs, FileHandle outFntFile, FontInfo info,
                                 int scaleW, int scaleH) {
        StringBuilder text = new StringBuilder();
        text.append("info face=\"\" padding=0,0,0,0 spacing=0,0\n");
        text.append("common lineHeight=").append((int) data.lineHeight).append(" base=").append((int) data.base)
                .append(" scaleW=").append(scaleW).append(" scaleH=").append(scaleH)
                .append(" pages=").append(pageRefs.length).append(" packed=0\n");
        for (int i = 0; i < pageRefs.length; i++) {
            text.append("page id=").append(i).append(" file=\"").append(pageRefs[i]).append("\"\n");
        }
        text.append("chars count=").append(data.glyphs.size()).append('\n');
        for (BitmapFont.Glyph glyph : data.glyphs.values()) {
            text.append("char id=").append(glyph.id).append(" x=").append(glyph.srcX).append(" y=").append(glyph.srcY)
                    .append(" width=").append(glyph.width).append(" height=").append(glyph.height)
                    .append(" xoffset=").append(glyph.xoffset).append(" yoffset=").append(glyph.yoffset)
                    .append(" xadvance=").append(glyph.xadvance).append(" page=").append(glyph.page)
                    .append(" chnl=0\n");
        }
        outFntFile.writeString(text.toString(), false);
    }

    /** Writes each page as fileName.png, or fileName_i.png when there are several. */
    public static void writePixmaps(Array<?> pages, FileHandle outputDir, String fileName) {
        for (int i = 0; i < pages.size(); i++) {
            k page = (k) pages.get(i);
            String name = pages.size() == 1 ? fileName + ".png" : fileName + "_" + i + ".png";
            BufferedImage image = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_ARGB);
            try (OutputStream out = outputDir.child(name).write(false)) {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new RuntimeException("Error writing page: " + name, e);
            }
        }
    }
}
