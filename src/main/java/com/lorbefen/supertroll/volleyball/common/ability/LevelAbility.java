/*
 * Ability row whose level is chosen with decrease and increase buttons and shown as bar images
 * between them, one for each level from 0 to maxLevel. setMaxLevel builds the row and must run
 * before setLevel accepts any level above 0. Both buttons call setLevel and then the shared
 * listener.
 */
package com.lorbefen.supertroll.volleyball.common.ability;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import lorbefen.lib.widget.IndexedButton;

import java.util.ArrayList;
import java.util.List;

class LevelAbility extends AbilityItem {

    private final IndexedButton incButton;
    private final IndexedButton decButton;
    /**
     * Grows to the largest maxLevel seen and never shrinks; only the first maxLevel + 1 entries
     * are put in the row.
     */
    private final List<Image> progressBars;
    private final Table progressRow;

    private int level;
    private int maxLevel;

    public int getLevel() {
        return level;
    }

    LevelAbility(final Drawable iconRegion, String title, String subtitle) {
        super(iconRegion, title, subtitle);

        // increase button
        incButton = new IndexedButton(this.assets.region("btnInc"));
        incButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // At maxLevel setLevel ignores level + 1, but the listener still fires and reports
                // the unchanged level.
                setLevel(level + 1);
                if (listener != null) {
                    listener.onChange();
                }
            }
        });

        // decrease button
        decButton = new IndexedButton(this.assets.region("btnDec"));
        decButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setLevel(level - 1);
                if (listener != null) {
                    listener.onChange();
                }
            }
        });

        // parts in between
        progressBars = new ArrayList<Image>();
        progressRow = new Table();
        progressRow.f(true);
        progressRow.b(icon.k() / 2);
        progressRow.c(-l() / 4);
        b(progressRow);
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;

        // Adds only the missing bars: with 3 bars and maxLevel 4, count is 2; a lower maxLevel
        // makes count negative and the loop adds nothing.
        int count = maxLevel + 1 - progressBars.size();
        for (int i = 0; i < count; i++) {
            progressBars.add(new Image(this.assets.region("progressBarInactive")));
        }

        // After Q(), the row gets the decrease button, bars 0 through maxLevel, then the increase
        // button, in that order.
        progressRow.Q();
        progressRow.d(decButton).h(15f);
        for (int i = 0; i <= maxLevel; i++) {
            progressRow.d(progressBars.get(i));
        }
        progressRow.d(incButton).h(15f);
    }

    public void setLevel(int level) {
        // Out-of-range values return early, leaving level and the bars unchanged.
        if (level < 0 || level > maxLevel) return;

        this.level = level;
        for (int i = 0; i <= maxLevel; i++) {
            // Bars up to and including level get the active image, so level 0 lights one bar and
            // level 2 lights three.
            progressBars.get(i).a(this.assets.region(i <= level ? "progressBarActive" : "progressBarInactive"));
        }
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        incButton.a(value == null);
        decButton.a(value == null);
        progressRow.a(value == null);
        progressRow.f(value == null);
    }
}
