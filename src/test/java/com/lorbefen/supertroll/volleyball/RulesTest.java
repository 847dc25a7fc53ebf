/*
 * Checks scoring, stars, the foul display and skill levels after MatchTest.quickPlay has opened a
 * match. Instead of playing rallies, it calls GameScreen's callbacks and the BallPhysics and
 * SinglePlayerStat methods directly. Each score change is followed by one second of frames before
 * labels or the result stage are read.
 */
package com.lorbefen.supertroll.volleyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.f.a.b_2;
import com.lorbefen.supertroll.volleyball.common.BallPhysics;
import com.lorbefen.supertroll.volleyball.common.SinglePlayerStat;
import com.lorbefen.supertroll.volleyball.common.screen.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RulesTest {

    /**
     * The score is pushed through onScoreChanged, as the match reports it.
     */
    private static void score(Play play, int player, int opponent) {
        ((GameScreen) play.screen()).onScoreChanged(player, opponent);
        play.run(1);
    }

    private static List<b_2> shown(Play play, String region) {
        List<b_2> found = new ArrayList<>();
        // The predicate always returns false, so find walks every visible actor of every stage
        // without stopping, and the list collects each one showing the region.
        play.find(a -> {
            if (Play.showing(region).test(a)) found.add(a);
            return false;
        });
        return found;
    }

    @Test
    public void aMatchEndsAtElevenWithALeadOfTwoAndMatchPointShowsBefore() {
        Play play = MatchTest.quickPlay();
        // 10-9 is match point for the player and 10-10 clears it; 11-10 still lacks a two-point
        // lead, and only 12-10 ends the match with the result stage.
        score(play, 10, 9);
        assertTrue(Play.labels(play.stages().get(2)).contains("Match Point"));
        score(play, 10, 10);
        assertFalse(Play.labels(play.stages().get(2)).contains("Match Point"));
        score(play, 11, 10);
        assertFalse(play.stages().get(3).getRoot().isVisible());
        score(play, 12, 10);
        assertTrue(play.stages().get(3).getRoot().isVisible());
    }

    @Test
    public void starsFollowTheLead() {
        Play play = MatchTest.quickPlay();
        // Winning 11-7 shows two active stars and one inactive; getStarCount gives three for 11-0,
        // one for 12-10 and none for a 9-11 loss.
        score(play, 11, 7);
        play.run(2);
        assertEquals(2, shown(play, "starActive").size());
        assertEquals(1, shown(play, "starInactive").size());
        assertEquals(3, BallPhysics.getStarCount(11, 0));
        assertEquals(1, BallPhysics.getStarCount(12, 10));
        assertEquals(0, BallPhysics.getStarCount(9, 11));
    }

    @Test
    public void foulShowsAndGoesAway() {
        Play play = MatchTest.quickPlay();
        ((GameScreen) play.screen()).onGameOver();
        // onGameOver shows "FOUL" within a tenth of a second, and the label is gone a second
        // later.
        play.run(0.1f);
        assertTrue(Play.labels(play.stages().get(2)).contains("FOUL"));
        play.run(1);
        assertFalse(Play.labels(play.stages().get(2)).contains("FOUL"));
    }

    @Test
    public void levelsFollowFinishedMatches() {
        // With two matches played the level is Beginner and one more match levels up; after
        // recordMatch it is Intermediate with five to go, and 15 matches is the top level with
        // none left.
        SinglePlayerStat stat = new SinglePlayerStat(2, 0, 0, false, false);
        assertEquals(SinglePlayerStat.SkillLevel.BEGINNER, stat.getLevel());
        assertEquals(1, stat.getMatchesToLevelUp());
        stat.recordMatch();
        assertEquals(SinglePlayerStat.SkillLevel.INTERMEDIATE, stat.getLevel());
        assertEquals(5, stat.getMatchesToLevelUp());
        SinglePlayerStat expert = new SinglePlayerStat(15, 0, 0, false, false);
        assertTrue(expert.isMaxLevel());
        assertEquals(0, expert.getMatchesToLevelUp());
    }
}
