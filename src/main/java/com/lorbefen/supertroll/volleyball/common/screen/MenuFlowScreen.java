/*
 * Hosts the main menu and mode select stages, slides them together between the two views, and
 * hands off to the match screen. The mode select callbacks configure the GameScreen registered as
 * screen 2 before navigating to it, because that screen's show resets the match from its current
 * config.
 */
package com.lorbefen.supertroll.volleyball.common.screen;

import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.screens.MainMenuScreen;
import com.lorbefen.supertroll.volleyball.common.screens.ModeSelectScreen;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.screen.UIScreen;
import lorbefen.lib.core.stage.BaseStage;

public class MenuFlowScreen extends UIScreen implements
    MainMenuScreen.MainMenuListener,
    ModeSelectScreen.ModeSelectListener {

  private final Assets assets;
  private BaseStage backgroundStage;
  private MainMenuScreen mainMenu;
  private ModeSelectScreen modeSelect;

  public MenuFlowScreen() {
    assets = (Assets) BaseGame.getAssets();

    // Create stages for the screen
    backgroundStage = stageManager.get(3);
    mainMenu = new MainMenuScreen();
    mainMenu.setListener(this);
    modeSelect = new ModeSelectScreen();
    modeSelect.setListener(this);

    // Add stages to the screen
    addStage(backgroundStage);
    addStage(mainMenu);
    addStage(modeSelect);

    // Set the initial active stage
    modeSelect.slideOutLeft(0);
    inputMultiplexer.add(0, mainMenu);
    inputMultiplexer.add(0, modeSelect);
  }

  @Override
  public void show() {
    super.show();
    assets.playMusic(1);
  }

  @Override
  public void onPlay(boolean fromMainMenu) {
    if (fromMainMenu) {
      // Navigate from the Main Menu screen to the Mode Select screen
      mainMenu.slideOutRight(0.5f);
      // Mode select is refreshed each time it is entered from the main menu, before its slide
      // starts.
      modeSelect.refresh();
      modeSelect.slideOutRight(0.5f);
    }
  }

  @Override
  public void onBack() {
    mainMenu.slideOutLeft(0.5f);
    modeSelect.slideOutLeft(0.5f);
  }

  @Override
  public void onQuickPlay() {
    ((GameScreen) BaseGame.getScreenManager().getScreen(2)).startQuickPlay();
    // GameScreen.show resets the match from the stored config, so the config is set before
    // navigating.
    navigateToScreen(2, stageManager.get(2));
  }

  @Override
  public void onEndless() {
  }

  @Override
  public void onTournamentSelected(int roundIndex) {
    ((GameScreen) BaseGame.getScreenManager().getScreen(2)).startTournament(roundIndex);
    // As with quick play, the round is configured first so the reset on show uses it.
    navigateToScreen(2, stageManager.get(2));
  }

}
