/*
 * Drives quick-play matches with the same menu taps and frame runs a player would use, then reads
 * game state from private fields by reflection. quickPlay, game and pad are reused by the other
 * test classes, and playMatch builds on them to finish a whole match. The tests cover a full match
 * with its result and saved count, the move and jump pads, the pause dialog's audio switches, and
 * restarting or leaving from the result.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.f.a.b.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lorbefen.supertroll.volleyball.common.screen.GameScreen;
import com.lorbefen.supertroll.volleyball.common.screen.MenuFlowScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.game.BaseGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MatchTest {

    static Play quickPlay() {
        Play play = Play.launch();
        // The one-second run after the play tap lets the mode-select slide finish before the next
        // button is looked up; the three seconds after quick play cover the change into the match
        // screen.
        play.tap(play.button("btnPlay"));
        play.run(1);
        play.tap(play.button("btnQuickPlay"));
        play.run(3);
        return play;
    }

    static BaseStage game(Play play) {
        // On the match screen, index 1 of the stage list holds the players and ball, index 2 the
        // score labels and index 3 the result.
        return play.stages().get(1);
    }

    static Body playerBody(Play play) {
        return (Body) Play.field(Play.field(game(play), "leftPlayer"), "body");
    }

    @SuppressWarnings("unchecked")
    static Sound click() {
        // Sound effect 2 is the click whose play count the pause test compares; the map is read
        // from the assets by reflection.
        return ((java.util.Map<Integer, Sound>) Play.field(BaseGame.getAssets(), "soundEffects")).get(2);
    }

    static String animation(Play play) {
        return ((com.b.a.b) Play.field(Play.field(game(play), "leftPlayer"), "animationState")).getCurrent(0);
    }

    static b_2 pad(Play play, String name) {
        // When a class name appears more than once, the stageX below 15 picks the pad on the left
        // of the stage; the first visible match in tree order wins.
        return play.find(a -> a.getClass().getSimpleName().equals(name) && a.stageX() < 15);
    }

    /** Plays until the result shows: the player serves when it is his turn and idles otherwise. */
    static void playMatch(Play play) {
        BaseStage result = play.stages().get(3);
        // Each pass runs one second of frames, so a match gets up to 400 simulated seconds; stage
        // 3 turning visible ends the loop early.
        for (int i = 0; i < 400 && !result.getRoot().isVisible(); i++) {
            // The jump pad is tapped only while the left player's onGround field is true; the
            // other passes just let time run.
            if ((Boolean) Play.field(Play.field(game(play), "leftPlayer"), "onGround")) play.tap(pad(play, "JumpPad"));
            play.run(1);
        }
        play.run(2);
    }

    @Test
    public void quickPlayMatchEndsWithTheResultAndIsRecorded() {
        Play play = quickPlay();
        assertTrue(play.screen() instanceof GameScreen);
        assertFalse((Boolean) Play.field(BaseGame.getScreenManager().getScreen(1), "transitioning"));
        // In quick play, the third visible label on stage 2 reads "Troll".
        assertEquals("Troll", Play.labels(play.stages().get(2)).get(2));
        playMatch(play);
        List<String> shown = Play.labels(play.stages().get(3));
        // For a label such as "Score 11 - 7", removing "Score" and trimming leaves "11 - 7", which
        // splits into "11" and "7"; the first number is the player's.
        String[] score = shown.get(0).replace("Score", "").trim().split(" - ");
        int player = Integer.parseInt(score[0].trim()), opponent = Integer.parseInt(score[1].trim());
        // Any end score is accepted where the leading side has at least 11 and a margin of two or
        // more, such as 11-7 or 13-11.
        assertTrue(Math.max(player, opponent) >= 11 && Math.abs(player - opponent) >= 2);
        assertTrue(shown.get(1).startsWith(player > opponent ? "Victory!" : "Defeat!"));
        assertEquals(1, BaseGame.getSpriteBatch().d().L, 0);
        // One finished match raises matchesPlayed in the "session" preferences from nothing to 1.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .getInt("matchesPlayed", 0));
    }

    @Test
    public void movePadRunsThePlayerAndJumpPadServes() {
        Play play = quickPlay();
        b_2 movePad = pad(play, "MovePad");
        // A touch at 0.25 across presses the left quarter of the move pad. The test expects the
        // player body's e().d to go negative there, positive at 0.75, and back to 0 a tenth of a
        // second after release.
        play.touch(MotionEvent.ACTION_DOWN, movePad, 0.25f);
        play.run(0.3f);
        assertTrue(playerBody(play).e().d < 0);
        assertEquals("run", animation(play));
        play.touch(MotionEvent.ACTION_UP, movePad, 0.25f);
        play.touch(MotionEvent.ACTION_DOWN, movePad, 0.75f);
        play.run(0.3f);
        assertTrue(playerBody(play).e().d > 0);
        play.touch(MotionEvent.ACTION_UP, movePad, 0.75f);
        play.run(0.1f);
        assertEquals(0, playerBody(play).e().d, 0);

        // The ball's b().e reading stays the same for a second before any serve and changes only
        // once the jump pad has been tapped.
        Body ball = (Body) Play.field(Play.field(game(play), "ball"), "body");
        float y = ball.b().e;
        play.run(1);
        assertEquals(y, ball.b().e, 0);
        play.tap(pad(play, "JumpPad"));
        assertEquals("jump", animation(play));
        play.run(0.5f);
        assertFalse(ball.b().e == y);
    }

    @Test
    public void pauseDialogSwitchesAudioResumesRestartsAndLeaves() {
        Play play = quickPlay();
        play.tap(play.button("btnPause"));
        assertTrue(game(play).isPaused());
        // With the dialog open, both switches are turned off; the music choice is also stored as
        // "IsMusicOn" in the "settings" preferences.
        play.tap(play.button("btnSoundOn"));
        play.tap(play.button("btnMusicOn"));
        assertFalse(BaseGame.getSettings().isSoundOn());
        assertFalse(BaseGame.getAssets().getMusic(1).isPlaying());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("IsMusicOn", true));
        // Closing the dialog while sound is off must not add to the click sound's play count.
        int clicks = click().getPlayCount();
        play.tap(play.button("btnClose"));
        assertFalse(game(play).isPaused());
        assertEquals(clicks, click().getPlayCount());

        play.tap(play.button("btnPause"));
        assertTrue(((a_2) play.button("btnSoundOn")).G());
        play.tap(play.button("btnSoundOn"));
        // Turning sound back on plays exactly one click, so the count ends one above the value
        // taken earlier.
        assertEquals(clicks + 1, click().getPlayCount());
        play.tap(play.button("btnMusicOn"));
        assertTrue(BaseGame.getAssets().getMusic(1).isPlaying());
        play.tap(play.button("btnRestartGame"));
        assertFalse(game(play).isPaused());
        // Restarting from the pause dialog unpauses the game and resets the score label on stage 2
        // to "0 - 0".
        assertEquals("0 - 0", Play.labels(play.stages().get(2)).get(0));

        play.tap(play.button("btnPause"));
        play.tap(play.button("btnMenu"));
        play.run(3);
        assertTrue(play.screen() instanceof MenuFlowScreen);
    }

    @Test
    public void resultScreenRestartsAndReturnsToTheMenu() {
        Play play = quickPlay();
        playMatch(play);
        play.tap(play.button("btnRestartGame"));
        // Restart hides the result stage and resets the score, so a second full match can be
        // played straight after.
        assertFalse(play.stages().get(3).getRoot().isVisible());
        assertEquals("0 - 0", Play.labels(play.stages().get(2)).get(0));
        playMatch(play);
        play.tap(play.button("btnMenu"));
        play.run(3);
        assertTrue(play.screen() instanceof MenuFlowScreen);
    }
}
