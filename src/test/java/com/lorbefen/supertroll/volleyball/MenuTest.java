/*
 * Checks the main menu and mode-select screens through taps and frame runs: the slide between the
 * two stages, the share and rate intents, and the ability controls, which unlock by skill level
 * and are saved to the "session" preferences. Stages are told apart by their index in
 * Play.stages(), and saved values are read straight from SharedPreferences.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.j;
import com.lorbefen.supertroll.volleyball.common.screens.MainMenuScreen;
import com.lorbefen.supertroll.volleyball.common.screens.ModeSelectScreen;

import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import lorbefen.lib.core.stage.BaseStage;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MenuTest {

    /**
     * A stage counts as in view only when stage.k().a.a is within one unit of half of stage.i(),
     * so a stage part-way through its slide fails this.
     */
    private static boolean inView(BaseStage stage) {
        return Math.abs(stage.k().a.a - stage.i() / 2) < 1;
    }

    @Test
    public void playSlidesModeSelectInAndBackSlidesTheMenuBack() {
        Play play = Play.launch();
        MainMenuScreen menu = (MainMenuScreen) play.stages().get(1);
        ModeSelectScreen modes = (ModeSelectScreen) play.stages().get(2);

        play.tap(play.button("btnPlay"));
        // One second of frames lets the slide finish before positions are compared.
        play.run(1);
        assertTrue(inView(modes));
        assertFalse(inView(menu));
        assertTrue(Play.labels(modes).contains("Level: Beginner"));

        play.tap(play.button("btnBack"));
        play.run(1);
        assertTrue(inView(menu));
        assertFalse(inView(modes));
    }

    @Test
    public void shareStartsAChooserAndRateOpensTheStorePage() {
        Play play = Play.launch();
        // The share and rate entries are found as j actors by their label text rather than by
        // atlas region.
        play.tap(play.find(a -> a instanceof j && ((j) a).getLabel().getText().equals("SHARE...")));
        // Robolectric records started activities, so the chooser intent from the tap is read back
        // without any app opening; the wrapped send intent sits in EXTRA_INTENT.
        Intent chooser = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        play.tap(play.find(a -> a instanceof j && ((j) a).getLabel().getText().equals("RATE")));
        Intent rate = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent's data must name this activity's own package.
        assertEquals("market://details?id=" + play.activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void lockedAbilitiesTakeNoTaps() {
        Play play = Play.launch();
        play.tap(play.button("btnPlay"));
        play.run(1);
        ModeSelectScreen modes = (ModeSelectScreen) play.stages().get(2);
        assertTrue(Play.labels(modes).contains("Unlock at Intermediate level"));
        // With no matches played the level is Beginner, and the hint asks for three more matches.
        assertTrue(Play.labels(modes).contains("Level up to unlock abilities\nFinish 3 more matches to level up"));
        // The increase control is hidden while locked, so button() finds nothing; find with
        // hiddenToo reaches it, and a tap at its position leaves speedLevel at 0.
        assertNull(play.button("btnInc"));

        play.tap(play.find(Play.showing("btnInc"), true));
        assertEquals(0, prefs().getInt("speedLevel", 0));
    }

    @Test
    public void unlockedAbilitiesChangeAndAreSaved() {
        // Fifteen saved matches put the player at Expert before launch reads the preferences, and
        // at that level the ability controls take taps.
        prefs().edit().putInt("matchesPlayed", 15).commit();
        Play play = Play.launch();
        play.tap(play.button("btnPlay"));
        play.run(1);
        ModeSelectScreen modes = (ModeSelectScreen) play.stages().get(2);
        assertTrue(Play.labels(modes).contains("Level: Expert"));

        // Six taps from 0 leave speedLevel at 4, so the increase stops there; one decrease then
        // gives 3.
        for (int i = 0; i < 6; i++) play.tap(play.button("btnInc"));
        assertEquals(4, prefs().getInt("speedLevel", -1));
        play.tap(play.button("btnDec"));
        assertEquals(3, prefs().getInt("speedLevel", -1));
        play.tap(play.button("btnToggleOff"));
        assertTrue(prefs().getBoolean("basicPredict", false));
        g list = play.find(a -> a instanceof g);
        Label title = play.find(a -> a instanceof Label && ((Label) a).getText().equals("Level: Expert"));
        // The drag starts at the centre of the list and ends on the title label, moving the list
        // before the second toggle tap.
        play.touch(MotionEvent.ACTION_DOWN, list, 0.5f);
        play.touch(MotionEvent.ACTION_MOVE, title, 0.5f);
        play.touch(MotionEvent.ACTION_UP, title, 0.5f);
        // The first toggle now shows btnToggleOn, so the first visible btnToggleOff found is the
        // bounce prediction toggle.
        play.tap(play.button("btnToggleOff"));
        assertTrue(prefs().getBoolean("bouncePredict", false));

        // A fresh launch reads the saved session, so the toggle shows as on and a quick-play match
        // uses the stored speed.
        Play again = Play.launch();
        again.tap(again.button("btnPlay"));
        again.run(1);
        assertNotNull(again.button("btnToggleOn"));

        again.tap(again.button("btnQuickPlay"));
        again.run(3);
        Object player = Play.field(MatchTest.game(again), "leftPlayer");
        // With speedLevel 3 saved, the left player's config reports a run speed of 5.5.
        assertEquals(5.5f, ((TrollConfig) Play.field(player, "config")).getRunSpeed(), 0);
        again.tap(MatchTest.pad(again, "JumpPad"));
        again.run(0.5f);
        // With prediction switched on, the ball's predictor must hold at least one point half a
        // second after a serve.
        Object predictor = Play.field(Play.field(MatchTest.game(again), "ball"), "predictor");
        assertFalse(((List<?>) Play.field(predictor, "points")).isEmpty());
    }

    private static SharedPreferences prefs() {
        // The match count, the speed level and both prediction switches are all read from this
        // "session" file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}
