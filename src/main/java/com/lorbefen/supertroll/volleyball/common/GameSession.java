/*
 * Reads the player's stat and one progress entry per tournament stage from the "session"
 * preferences once, in the constructor, and keeps them in memory. Callers change the objects
 * returned by getPlayerStat and getTournamentProgress, then call save for the stat or saveProgress
 * for the rounds. Each save ends with prefs.a() after its writes. The two saves are independent,
 * so each one writes only its own part.
 */
package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentProgress;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentSchedule;

import lorbefen.lib.game.DataStore;

/**
 * The player's saved data: the single-player stat and the tournament progress, kept in the
 * "session" preferences. On a new profile only round 0 is playable.
 */
public class GameSession extends DataStore {
    /**
     * The same name goes to the DataStore superclass and to getPreferences.
     */
    private static final String FILE = "session";

    private final Preferences prefs;
    private final SinglePlayerStat playerStat;
    private final TournamentProgress tournamentProgress = new TournamentProgress();

    public GameSession() {
        super(FILE, null);
        prefs = Gdx.app.getPreferences(FILE);
        playerStat = new SinglePlayerStat(
                prefs.b("matchesPlayed", 0),
                prefs.b("speedLevel", 0),
                prefs.b("powerLevel", 0),
                prefs.b("basicPredict", false),
                prefs.b("bouncePredict", false));
        // Round ids run from 0 to getStageCount() - 1, and each id is appended to the keys; round
        // 2, for example, uses roundStars2 and roundPlayable2. The third argument, i == 0, is true
        // only for round 0.
        for (int i = 0; i < TournamentSchedule.getStageCount(); i++) {
            tournamentProgress.getRounds().add(new TournamentProgress.TournamentRound(i,
                    prefs.b("roundStars" + i, 0), prefs.b("roundPlayable" + i, i == 0)));
        }
    }

    public SinglePlayerStat getPlayerStat() {
        return playerStat;
    }

    public TournamentProgress getTournamentProgress() {
        return tournamentProgress;
    }

    /**
     * Writes only the stat fields; round changes need saveProgress.
     */
    public void save() {
        prefs.a("matchesPlayed", playerStat.getMatchesPlayed());
        prefs.a("speedLevel", playerStat.getSpeedLevel());
        prefs.a("powerLevel", playerStat.getPowerLevel());
        prefs.a("basicPredict", playerStat.isBasicPredictEnabled());
        prefs.a("bouncePredict", playerStat.isBouncePredictEnabled());
        prefs.a();
    }

    public void saveProgress() {
        // Uses the same id-suffixed keys the constructor reads, so a round's getId() must equal
        // its loop index there, or its values land under another round's keys.
        for (TournamentProgress.TournamentRound round : tournamentProgress.getRounds()) {
            prefs.a("roundStars" + round.getId(), round.getStars());
            prefs.a("roundPlayable" + round.getId(), round.isPlayable());
        }
        prefs.a();
    }
}
