package com.lorbefen.supertroll.volleyball.common.overlay;

import lorbefen.lib.dialog.DialogManager;

public class OverlayManager extends DialogManager {

  public OverlayManager() {
    // Ids 1 and 2 must match the ids GameScreen passes to openDialog.
    addDialog(1, new PauseDialog(getOverlay()));
    addDialog(2, new TournamentDialog(getOverlay()));
  }
}
