/*
 * Builds the mode selection stage: quick play and tournament buttons stacked in one Table, placed
 * beside an AbilityPanel, plus a back button. Back and quick play go straight to the
 * ModeSelectListener. Tournament opens dialog 2 and forwards the chosen button id as a tournament
 * index. refresh hands off to the panel.
 */
package com.lorbefen.supertroll.volleyball.common.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.ability.AbilityPanel;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.ResultListener;
import lorbefen.lib.widget.IndexedButton;

public class ModeSelectScreen extends BaseStage {

    private ModeSelectListener listener;

    /**
     * Must be set before any handler runs, because the click and dialog handlers call listener
     * without a null check.
     */
    public void setListener(ModeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A field rather than a local so refresh can reach it after construction.
     */
    private final AbilityPanel modePanel;

    public interface ModeSelectListener {

        void onTournamentSelected(int index);

        void onBack();

        void onQuickPlay();

        void onEndless();
    }

    public ModeSelectScreen() {
        final Assets assets = (Assets) BaseGame.getAssets();

        IndexedButton backButton = new IndexedButton(assets.getImageRegion("btnBack"), 2);
        backButton.c(100.0F, 100.0F);
        backButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onBack();
            }
        });
        backButton.b(10.0F);
        backButton.c(k().k - backButton.l() - 10);

        IndexedButton playButton = new IndexedButton(assets.getImageRegion("btnQuickPlay"), 2);
        playButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onQuickPlay();
            }
        });

        // The endless button is created but never added to the stage
        IndexedButton endlessButton = new IndexedButton(assets.getImageRegion("btnEndless"), 2);
        endlessButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onEndless();
            }
        });

        IndexedButton tournamentButton = new IndexedButton(assets.getImageRegion("btnTournament"), 2);
        tournamentButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The ResultListener here is the lorbefen.lib.widget interface, not ResultScreen's
                // nested one. A buttonId of -1 is dropped, and every other value, including 0,
                // goes to onTournamentSelected as the index.
                BaseGame.getDialogManager().openDialog(2, new ResultListener() {
                    @Override
                    public void onResult(Object data, int buttonId) {
                        switch (buttonId) {
                            case -1:
                                break;
                            default:
                                listener.onTournamentSelected(buttonId);
                                break;
                        }
                    }
                });
            }
        });

        modePanel = new AbilityPanel();

        Table modeButtons = new Table();
        // The chain on playButton's cell passes 50.0F to f and then calls f() again, before
        // tournamentButton is added.
        modeButtons.d(playButton).f(50.0F).f();
        modeButtons.d(tournamentButton);

        Table table = new Table();
        // space is a third of what is left of i() after playButton.k() and modePanel.k(), and it
        // is passed to g on the modeButtons cell. Example: with i() of 1280 and k() values of 300
        // and 400, space is 580 / 3, about 193.3.
        float space = (i() - playButton.k() - modePanel.k()) / 3;
        table.f(true);
        table.d(modeButtons).g(space);
        table.d(modePanel);

        b(table);
        b(backButton);
    }

    /**
     * Only modePanel is refreshed; the buttons and table are left as built.
     */
    public void refresh() {
        modePanel.refresh();
    }
}
