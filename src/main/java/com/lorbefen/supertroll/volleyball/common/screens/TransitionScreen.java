/*
 * Registers two stages with the manager: a DoorTransition built from the "transition_cloud" region
 * with 0.75f and 1 under key 2, and a BeachScene under key 3.
 */
package com.lorbefen.supertroll.volleyball.common.screens;

import com.lorbefen.supertroll.volleyball.common.scene.beach.BeachScene;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.DoorTransition;
import lorbefen.lib.core.stage.StageManager;

public class TransitionScreen extends StageManager {

    public TransitionScreen() {
        addStage(2, new DoorTransition(BaseGame.getAssets().getRegion("transition_cloud"), 0.75f, 1));
        addStage(3, new BeachScene());
    }
}
