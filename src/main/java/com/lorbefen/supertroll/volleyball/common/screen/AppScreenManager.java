/*
 * Registers the menu flow as screen 1 and the match as screen 2, the ids the screens navigate by,
 * then attaches the dialog overlay.
 */
package com.lorbefen.supertroll.volleyball.common.screen;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.screen.ScreenManager;

public class AppScreenManager extends ScreenManager {

  public AppScreenManager(BaseGame game) {
    super(game);
    addScreen(1, new MenuFlowScreen());
    addScreen(2, new GameScreen());
    attachDialogOverlay(BaseGame.getDialogManager());
  }
}
