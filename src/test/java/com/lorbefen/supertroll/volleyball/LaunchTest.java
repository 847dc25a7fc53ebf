/*
 * Launches the game in a landscape configuration and checks what a player first meets: the menu
 * flow screen, its share and rate labels, and music track 1 playing.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbefen.supertroll.volleyball.common.screen.MenuFlowScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import lorbefen.lib.game.BaseGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LaunchTest {
    @Test
    public void launchOpensTheMenuWithMusic() {
        Play play = Play.launch();
        assertTrue(play.screen() instanceof MenuFlowScreen);
        // Index 1 of Play.stages() is the menu stage here, and its visible labels must be exactly
        // these two, in tree order.
        assertEquals(Arrays.asList("SHARE...", "RATE"), Play.labels(play.stages().get(1)));
        assertTrue(BaseGame.getAssets().getMusic(1).isPlaying());
    }
}
