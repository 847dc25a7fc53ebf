// Stand-in for libGDX's scene2d Dialog: a window (it takes touches on its whole bounds) with a content table, shown centred on a stage.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class d extends Table {
    private final Table contentTable = new Table();

    public d(String title, n.a_2 style) {
        touchable = true;
        d(contentTable);
    }

    /** getContentTable */
    public Table G() {
        return contentTable;
    }

    /** show */
    public void b(Stage stage) {
        stage.b(this);
        a((stage.i() - k()) / 2, (stage.j() - l()) / 2);
        layout();
    }

    /** hide */
    public void H() {
        if (getParent() != null) getParent().removeActor(this);
    }
}
