/*
 * Keeps the tournament's rounds as an ordered, mutable list, each round carrying an id, a star
 * count and a playable flag. Callers fill and change the list through getRounds, which returns the
 * field itself rather than a copy. isLastRound tests an id against that list's current size.
 */
package com.lorbefen.supertroll.volleyball.common.game.tournament;

import java.util.ArrayList;
import java.util.List;

/**
 * The class {@link TournamentProgress} holds data of the tournament progress. It
 * includes the rounds of the tournament, the number of stars the player earned
 * for each round and whether each round is playable.
 */
public class TournamentProgress {

    public static class TournamentRound {
        private int id;
        private int stars;    // How many stars we have
        private boolean playable;

        public TournamentRound(int id, int stars, boolean playable) {
            this.id = id;
            this.stars = stars;
            this.playable = playable;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public void setPlayable(boolean playable) {
            this.playable = playable;
        }

        protected boolean canEqual(Object o) {
            return o instanceof TournamentRound;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TournamentRound)) {
                return false;
            }
            TournamentRound other = (TournamentRound) o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse
            // equality with a plain round, so a.equals(b) and b.equals(a) agree.
            if (!other.canEqual(this)) {
                return false;
            }
            return getId() == other.getId()
                    && getStars() == other.getStars()
                    && isPlayable() == other.isPlayable();
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal rounds hash alike; for id 1, stars 2,
            // playable true: ((1 + 59) * 59 + 2) * 59 = 208978, plus 79 gives 209057. Changing
            // stars or playable changes the hash.
            int result = ((getId() + 59) * 59 + getStars()) * 59;
            return result + (isPlayable() ? 79 : 97);
        }

        @Override
        public String toString() {
            return "TournamentProgress.TournamentRound(id=" + getId() + ", stars=" + getStars() + ", playable=" + isPlayable() + ")";
        }

        public int getId() {
            return id;
        }

        public int getStars() {
            return stars;
        }

        public boolean isPlayable() {
            return playable;
        }
    }

    private final List<TournamentRound> rounds = new ArrayList<>();

    public List<TournamentRound> getRounds() {
        return rounds;
    }

    /**
     * True only for the id equal to size - 1: with eight rounds that is id 7, and with an empty
     * list the target is -1.
     */
    public boolean isLastRound(int id) {
        return id == rounds.size() - 1;
    }
}
