// Stand-in for libGDX's scene2d TextButton: a button holding a label.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class j extends a_2 {
    /** TextButtonStyle: a button style with a font and its colour */
    public static class a_4 extends a_3 {
        public BitmapFont font;
        /**
         * A single font colour only, unlike libGDX's TextButtonStyle, which also has down, over,
         * checked and disabled colours.
         */
        public com.badlogic.gdx.graphics.b fontColor;

        public a_4(Drawable up, Drawable down, Drawable checked,
                   BitmapFont font) {
            super(up, down, checked);
            this.font = font;
        }
    }

    private final Label label;

    public j(String text, a_4 style) {
        super(style);
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontColor = style.fontColor;
        label = new Label(text, labelStyle);
        d(label).e(20);
        c(Math.max(k(), getPrefWidth()), Math.max(l(), getPrefHeight()));
    }

    public Label getLabel() {
        return label;
    }
}
