// Stand-in for libGDX's scene2d Label: text in a style's font, sized to the text at first; nothing is drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.f.a.b_2;

/**
 * Alignment is only stored here; libGDX's Label uses it to place the text it draws.
 */
public class Label extends b_2 {
    public static class LabelStyle {
        public BitmapFont font;
        public com.badlogic.gdx.graphics.b fontColor;
    }

    private final LabelStyle style;
    private String text;
    private int alignment = 8;

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        a(text);
        c(getPrefWidth(), getPrefHeight());
    }

    /** setText */
    public void a(CharSequence text) {
        this.text = text == null ? "" : text.toString();
    }

    public String getText() {
        return text;
    }

    /** setAlignment */
    public void d(int alignment) {
        this.alignment = alignment;
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        for (String line : text.split("\n", -1)) width = Math.max(width, style.font.measureWidth(line));
        return width;
    }

    @Override
    public float getPrefHeight() {
        return text.split("\n", -1).length * style.font.getLineHeight();
    }
}
