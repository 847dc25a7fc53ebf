/*
 * Launches the game, lets three seconds of frames run, then prints the screen size, the open
 * screen and whether music track 1 plays. For each stage it also prints the visible labels and
 * whether the stage is in view; nothing is asserted.
 */
package com.lorbefen.supertroll.volleyball;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.game.BaseGame;

/**
 * The README's start command: launches the game in landscape, runs it for three seconds and prints
 * what shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class StartExample {
    @Test
    public void start() {
        Play play = Play.launch();
        play.run(3);
        System.out.println("Screen " + Gdx.graphics.getWidth() + "x" + Gdx.graphics.getHeight() + ": "
                + play.screen().getClass().getSimpleName()
                + ", music playing: " + BaseGame.getAssets().getMusic(1).isPlaying());
        for (BaseStage stage : play.stages()) {
            // A stage is reported in view when it is active, its root is visible and stage.k().a.a
            // differs from stage.i()/2 by less than stage.i()/2, a looser test than
            // MenuTest.inView's one unit.
            boolean inView = stage.isActive() && stage.getRoot().isVisible()
                    && Math.abs(stage.k().a.a - stage.i() / 2) < stage.i() / 2;
            System.out.println("  " + stage.getClass().getSimpleName() + (inView ? "" : " (not in view)")
                    + " " + Play.labels(stage));
        }
    }
}
