// Stand-in for libGDX's scene2d Button: shows its up or checked drawable; a click toggles checked before other listeners run.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class a_2 extends Table {
    /** ButtonStyle: up, down, checked */
    public static class a_3 {
        public Drawable up, down, checked;

        public a_3() {
        }

        public a_3(Drawable up, Drawable down, Drawable checked) {
            this.up = up;
            this.down = down;
            this.checked = checked;
        }
    }

    private a_3 style;
    private boolean isChecked;

    public a_2(a_3 style) {
        touchable = true;
        a(style);
        if (style.up != null) c(style.up.getMinWidth(), style.up.getMinHeight());
        a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                d(!isChecked);
            }
        });
    }

    public a_2(Drawable up) {
        this(new a_3(up, null, null));
    }

    public a_2(Drawable up, Drawable down, Drawable checked) {
        this(new a_3(up, down, checked));
    }

    /** setStyle */
    public void a(a_3 style) {
        this.style = style;
        // The down drawable is never shown, unlike libGDX's Button, which draws it while the
        // button is pressed.
        setBackground(isChecked && style.checked != null ? style.checked : style.up);
    }

    public a_3 getStyle() {
        return style;
    }

    /** setChecked */
    public void d(boolean checked) {
        // No ChangeEvent is fired, unlike libGDX's Button.setChecked.
        isChecked = checked;
        a(style);
    }

    /** isChecked */
    public boolean G() {
        return isChecked;
    }
}
