/*
 * Builds the title stage: a play button inside a Table, SHARE... and RATE buttons, and a
 * BounceActor banner, all added in the constructor. Play goes to a MainMenuListener as
 * onPlay(true). Share and rate go straight to BaseGame.getCallback() and play sound 2 without
 * using the listener.
 */
package com.lorbefen.supertroll.volleyball.common.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.f.a.b.j;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.FontFactory;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.physics.BounceActor;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.IndexedButton;

public class MainMenuScreen extends BaseStage {

    private MainMenuListener listener;

    /**
     * Must be set before the play button is clicked, as its handler calls listener without a null
     * check.
     */
    public void setListener(MainMenuListener listener) {
        this.listener = listener;
    }

    public MainMenuScreen() {
        final Assets assets = (Assets) BaseGame.getAssets();
        FontFactory fontFactory = (FontFactory) BaseGame.getFontManager();

        IndexedButton playButton = new IndexedButton(assets.getImageRegion("btnPlay"), 2);
        playButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onPlay(true);
            }
        });

        j shareButton = new j("SHARE...", assets.buttonStyle);
        shareButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                BaseGame.getCallback().share();

                assets.playSound(2);
            }
        });
        // shareButton's b value is i() minus its own k() minus 10, while rateButton gets a fixed
        // 10; both get c(10).
        shareButton.b(i() - shareButton.k() - 10);
        shareButton.c(10);
        j rateButton = new j("RATE", assets.buttonStyle);
        rateButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                BaseGame.getCallback().rate();

                assets.playSound(2);
            }
        });
        rateButton.b(10);
        rateButton.c(10);

        BounceActor home = new BounceActor(assets.getTexture("bannerHome"));
        home.d(i() * 0.9f);
        // Setting the width (d) must run first, because this line and setAcceleration both read home.l()
        // and need the scaled result.
        home.centerAt(i() / 2, j() - home.l() / 2 - home.l());
        home.setAcceleration(home.l());

        Table table = new Table();
        // For the cell holding playButton, the chain passes BaseGame.getWorldHeight() / 3 to a and
        // 50 to h.
        table.d(playButton).a(BaseGame.getWorldHeight() / 3).h(50);
        table.b(i() / 2);
        // The table's c value sits 100 below j() / 2.
        table.c(j() / 2 - 100);

        b(home);
        b(table);
        b(shareButton);
        b(rateButton);
    }

    public interface MainMenuListener {

        void onPlay(boolean start);
    }
}
