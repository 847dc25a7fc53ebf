/*
 * Exercises the tournament dialog: opening it from mode select, which rounds start a match,
 * dragging the round list, what winning a round saves, and reopening the dialog from the match
 * HUD. Matches are ended by reporting a final score through onScoreChanged instead of being
 * played. Progress is read from the "session" preferences.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.f.a.b_2;
import com.lorbefen.supertroll.volleyball.common.screen.GameScreen;
import com.lorbefen.supertroll.volleyball.common.screen.MenuFlowScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class TournamentTest {

    static List<b_2> rounds(Play play) {
        List<b_2> rounds = new ArrayList<>();
        // Returning false keeps find walking the whole visible tree, so every visible RoundPanel
        // is gathered in tree order; the dialog shows eight.
        play.find(a -> {
            if (a.getClass().getSimpleName().equals("RoundPanel")) rounds.add(a);
            return false;
        });
        return rounds;
    }

    static Play openTournament() {
        Play play = Play.launch();
        play.tap(play.button("btnPlay"));
        play.run(1);
        // No further run follows, so the dialog gets only the tap's tenth of a second of frames
        // before rounds are looked up.
        play.tap(play.button("btnTournament"));
        return play;
    }

    /** The match reports a final score of 11 to 2 for the player, as the game does at its last point. */
    static void winMatch(Play play) {
        ((GameScreen) play.screen()).onScoreChanged(11, 2);
        // 11-2 meets the end rule of at least 11 points with a two-point lead, so the match
        // finishes; four seconds of frames pass before the result and preferences are read.
        play.run(4);
    }

    /** Drags the list from right to left three times, as far as it goes. */
    static void dragLeft(Play play, b_2 pane) {
        for (int i = 0; i < 3; i++) {
            // Each drag presses at 95% across the pane and releases at its left edge, so each
            // press travels almost the pane's full width.
            play.touch(MotionEvent.ACTION_DOWN, pane, 0.95f);
            play.touch(MotionEvent.ACTION_MOVE, pane, 0.0f);
            play.touch(MotionEvent.ACTION_UP, pane, 0.0f);
            play.run(0.1f);
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    @Test
    public void dialogShowsRoundsAndStartsOnlyPlayableOnes() {
        Play play = openTournament();
        List<b_2> rounds = rounds(play);
        assertEquals(8, rounds.size());
        // The dialog on stage 3 labels the first round's opponent "YOLO" and shows the
        // bgRoundInfoActive region.
        assertTrue(Play.labels(play.stages().get(3)).contains("YOLO"));
        assertNotNull(play.find(Play.showing("bgRoundInfoActive")));

        // The second round is not yet playable, so tapping it leaves the dialog open with the
        // panel still on a stage.
        play.tap(rounds.get(1));
        assertTrue(rounds.get(1).getStage() != null);
        play.tap(play.button("btnClose"));
        play.run(3);
        assertTrue(play.screen() instanceof MenuFlowScreen);

        play.tap(play.button("btnTournament"));
        // The first round is playable from the start; tapping it opens a match against "YOLO", and
        // the HUD offers the tournament button.
        play.tap(rounds.get(0));
        play.run(3);
        assertTrue(play.screen() instanceof GameScreen);
        assertTrue(Play.labels(play.stages().get(2)).contains("YOLO"));
        assertNotNull(play.button("btnOpenTournamentDialog"));
    }

    @Test
    public void draggingTheListBringsLaterRoundsIntoView() {
        Play play = openTournament();
        b_2 last = rounds(play).get(7);
        // The drags act on the panel's grandparent.
        b_2 pane = last.getParent().getParent();
        // Before dragging, the eighth panel starts beyond pane.stageX() + pane.k(); afterwards its
        // own stageX() + k() must lie within that bound.
        assertTrue(last.stageX() > pane.stageX() + pane.k());
        dragLeft(play, pane);
        assertTrue(last.stageX() + last.k() <= pane.stageX() + pane.k());
        assertTrue(play.screen() instanceof MenuFlowScreen);
    }

    @Test
    public void winningARoundSavesStarsAndUnlocksTheNext() {
        Play play = openTournament();
        play.tap(rounds(play).get(0));
        play.run(3);
        winMatch(play);
        // A win saves stars for round 0 under "roundStars0" and marks round 1 playable under
        // "roundPlayable1"; btnNext then starts that round against the next opponent.
        assertTrue(prefs().getInt("roundStars0", 0) > 0);
        assertTrue(prefs().getBoolean("roundPlayable1", false));
        play.tap(play.button("btnNext"));
        assertTrue(Play.labels(play.stages().get(2)).contains("Fapman"));
    }

    @Test
    public void winningTheLastRoundShowsTheChampion() {
        // Marking round 7 playable beforehand lets the last round start without winning the seven
        // before it.
        prefs().edit().putBoolean("roundPlayable7", true).commit();
        Play play = openTournament();
        b_2 last = rounds(play).get(7);
        dragLeft(play, last.getParent().getParent());
        play.tap(last);
        play.run(3);
        assertTrue(Play.labels(play.stages().get(2)).contains("Seriousor"));
        winMatch(play);
        // Winning the final round shows the champion text and a trophy instead of active stars.
        assertEquals("Congratulation!\nYou are the champion!", Play.labels(play.stages().get(3)).get(0));
        assertNotNull(play.button("trophy"));
        assertNull(play.button("starActive"));
    }

    @Test
    public void hudTournamentButtonReplacesTheMatch() {
        Play play = openTournament();
        play.tap(rounds(play).get(0));
        play.run(3);
        play.tap(play.button("btnOpenTournamentDialog"));
        // Opening the dialog from the HUD pauses the match; choosing round 0 then replaces it with
        // a fresh, unpaused match at "0 - 0".
        assertTrue(MatchTest.game(play).isPaused());
        play.tap(rounds(play).get(0));
        assertFalse(MatchTest.game(play).isPaused());
        assertEquals("0 - 0", Play.labels(play.stages().get(2)).get(0));
    }
}
