/*
 * Builds the pause overlay that GameScreen opens as dialog 1. Three buttons send a result code to
 * the caller and close the dialog. Two toggles write the sound and music flags into the shared
 * settings and start or stop audio at once. Settings and assets come from BaseGame's static
 * accessors, and open re-reads the settings so the toggles follow the stored flags.
 */
package com.lorbefen.supertroll.volleyball.common.overlay;

import com.badlogic.gdx.f.a.b.a_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.GameConstants;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.dialog.Dialog;
import lorbefen.lib.widget.IndexedButton;
import lorbefen.lib.widget.ResultListener;

public class PauseDialog extends Dialog {
  /**
   * Kept as a field because the toggle listeners and open both read it after the constructor
   * returns.
   */
  private final GameConstants settings;
  private a_2 soundButton;
  private a_2 musicButton;

  PauseDialog(Stage hudStage) {
    super(hudStage.h());
    settings = (GameConstants) BaseGame.getSettings();
    final Assets assets = (Assets) BaseGame.getAssets();
    setBackground(assets.getDrawable("bg_alpha"));

    Image panel = new Image(assets.getDrawable("panelPause"));
    com.badlogic.gdx.graphics.a_2 size = hudStage.k();
    panel.b((size.j / 2) - (panel.k() / 2));
    panel.c((size.k / 2) - (panel.l() / 2));

    IndexedButton btnClose = new IndexedButton(assets.getDrawable("btnClose"), 2);
    btnClose.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        // Codes 1, 2 and 3 are what GameScreen.onPause switches on: 1 only unpauses, 2 unpauses
        // and resets the match, and 3 unpauses and goes to screen 1.
        notifyResult(1);
        close();
      }
    });
    btnClose.b(panel.i() + panel.k() - 70);
    btnClose.c(panel.j() + panel.l() - 150);

    IndexedButton btnRestart = new IndexedButton(assets.getDrawable("btnRestartGame"), 2);
    btnRestart.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        notifyResult(2);
        close();
      }
    });

    IndexedButton btnMenu = new IndexedButton(assets.getDrawable("btnMenu"), 2);
    btnMenu.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        notifyResult(3);
        close();
      }
    });

    soundButton = new a_2(
        assets.getDrawable("btnSoundOn"),
        assets.getDrawable("btnSoundOff"),
        assets.getDrawable("btnSoundOff"));
    soundButton.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        // The branch follows the button's G() value. Turning sound off also calls pauseAll, while
        // turning it on restarts nothing. The click sound with id 2 is requested in both branches,
        // after the flag has been written.
        if (soundButton.G()) {
          settings.setSoundOn(false);
          assets.pauseAll();
        } else {
          settings.setSoundOn(true);
        }
        assets.playSound(2);
      }
    });

    musicButton = new a_2(
        assets.getDrawable("btnMusicOn"),
        assets.getDrawable("btnMusicOff"),
        assets.getDrawable("btnMusicOff"));
    musicButton.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        // Turning music off stops it. Turning it on starts music id 1, the same id MenuFlowScreen
        // plays on show.
        if (musicButton.G()) {
          settings.setMusicOn(false);
          assets.stopMusic();
        } else {
          settings.setMusicOn(true);
          assets.playMusic(1);
        }
        assets.playSound(2);
      }
    });

    Table table = new Table();
    table.f(true);
    Table row1 = new Table();
    row1.d(btnRestart).a(150).e(60);
    row1.d(btnMenu).a(150).e(60);
    Table row2 = new Table();
    row2.d(soundButton).a(150).e(60);
    row2.d(musicButton).a(150).e(60);
    table.d(row1).f();
    table.d(row2).e(60);

    content.b(panel);
    content.b(btnClose);
    content.b(table);
  }

  @Override
  public void open(Stage stage, ResultListener listener) {
    super.open(stage, listener);
    // Each toggle is given its negated saved flag. This runs on every open rather than once in the
    // constructor, so flags changed elsewhere since the last open are reflected.
    soundButton.d(!settings.isSoundOn());
    musicButton.d(!settings.isMusicOn());
  }
}
