// Stand-in for libGDX's scene2d Label: text in a style's font, sized to the text at first; nothing is drawn.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class f extends b_2 {
    /** LabelStyle: a font, b font colour */
    public static class a_2 {
        public com.badlogic.gdx.graphics.g2d.b a;
        public com.badlogic.gdx.graphics.b b;
    }

    private final a_2 style;
    private String text;
    private int alignment = 8;

    public f(CharSequence text, a_2 style) {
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
        for (String line : text.split("\n", -1)) width = Math.max(width, style.a.measureWidth(line));
        return width;
    }

    @Override
    public float getPrefHeight() {
        return text.split("\n", -1).length * style.a.getLineHeight();
    }
}
