// Stand-in for libGDX's scene2d ScrollPane: shows its widget from the top left and scrolls it when dragged.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class g extends Group {
    private final b_2 widget;
    private float scrollX, scrollY;

    public g(b_2 widget) {
        this.widget = widget;
        b(widget);
        a(new ClickListener() {
            private float lastX, lastY, moved;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lastX = x;
                lastY = y;
                moved = 0;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                moved += Math.abs(x - lastX) + Math.abs(y - lastY);
                scrollX += lastX - x;
                scrollY += y - lastY;
                lastX = x;
                lastY = y;
                layout();
                // A drag is no tap: the actors under it lose the touch.
                if (moved > 10 && event != null && event.getStage() != null) event.getStage().cancelTouchFocusExcept(this);
            }
        });
    }

    private void layout() {
        float width = Math.max(widget.getPrefWidth(), k()), height = Math.max(widget.getPrefHeight(), l());
        // Scrolling stops at the edges at once; libGDX's ScrollPane can also overscroll, fling and
        // animate, and none of that happens here.
        scrollX = Math.max(0, Math.min(scrollX, width - k()));
        scrollY = Math.max(0, Math.min(scrollY, height - l()));
        widget.c(width, height);
        widget.a(-scrollX, l() - height + scrollY);
        if (widget instanceof Table) ((Table) widget).layout();
    }

    @Override
    public void a(float delta) {
        layout();
        super.a(delta);
    }

    @Override
    public b_2 hit(float x, float y) {
        if (x < 0 || x >= k() || y < 0 || y >= l()) return null;
        layout();
        return super.hit(x, y);
    }
}
