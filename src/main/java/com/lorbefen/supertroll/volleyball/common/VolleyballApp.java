/*
 * Supplies this game's parts to BaseGame through factory methods. FontFactory handles fonts,
 * Assets resources, GameSession saved data, GameConstants audio settings, TransitionScreen the
 * stages, AppScreenManager the screens and OverlayManager the dialogs. The listener and the title
 * "Volleyball" go straight to BaseGame. There is no splash screen, and loadExtras does nothing.
 * Screen 1 is opened only from onGameLoaded, not from the constructor.
 */
package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.Screen;
import com.lorbefen.supertroll.volleyball.common.overlay.OverlayManager;
import com.lorbefen.supertroll.volleyball.common.screen.AppScreenManager;
import com.lorbefen.supertroll.volleyball.common.screens.TransitionScreen;

import lorbefen.lib.core.screen.ScreenManager;
import lorbefen.lib.core.stage.StageManager;
import lorbefen.lib.dialog.DialogManager;
import lorbefen.lib.font.FontCache;
import lorbefen.lib.game.AudioSettings;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.game.DataStore;
import lorbefen.lib.game.GameListener;
import lorbefen.lib.game.ResourceManager;

/**
 * The game: a 15 by 10 box2d world, its managers, and the menu (screen 1) once loaded.
 */
public class VolleyballApp extends BaseGame {

    public VolleyballApp(GameListener listener) {
        super(listener, "Volleyball");
    }

    @Override
    protected float getBox2dWidth() {
        return 15;
    }

    @Override
    protected float getBox2dHeight() {
        return 10;
    }

    @Override
    protected Screen createSplashScreen() {
        // Returns null, so no splash screen is supplied.
        return null;
    }

    @Override
    protected FontCache createFontManager() {
        return new FontFactory();
    }

    @Override
    protected ResourceManager createAssets() {
        // Assets reads the font cache through BaseGame.getFontManager(), so the font manager from
        // createFontManager must be in place by the time this runs.
        return new Assets();
    }

    @Override
    protected DataStore createGameData() {
        return new GameSession();
    }

    @Override
    protected AudioSettings createSettings() {
        return new GameConstants();
    }

    @Override
    protected StageManager createStageManager() {
        return new TransitionScreen();
    }

    @Override
    protected ScreenManager createScreenManager() {
        // The screen manager receives this game instance.
        return new AppScreenManager(this);
    }

    @Override
    protected DialogManager createDialogManager() {
        return new OverlayManager();
    }

    @Override
    protected void loadExtras() {
    }

    @Override
    protected void onGameLoaded() {
        // Screen ids are ints; loading ends by opening id 1.
        getScreenManager().openScreen(1);
    }
}
