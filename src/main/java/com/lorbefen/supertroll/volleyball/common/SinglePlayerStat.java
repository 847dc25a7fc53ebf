package com.lorbefen.supertroll.volleyball.common;

import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;

/**
 * The player's record: matches played (which give the skill level) and the ability settings that
 * shape the player's troll.
 */
public class SinglePlayerStat {

    /**
     * Levels in order, each reached after its number of finished matches.
     */
    public enum SkillLevel {
        BEGINNER("Beginner", 0),
        INTERMEDIATE("Intermediate", 3),
        ADVANCED("Advanced", 8),
        EXPERT("Expert", 15);

        private final String title;
        private final int matches;

        SkillLevel(String title, int matches) {
            this.title = title;
            this.matches = matches;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Negative when this level is below the other, 0 when equal, positive when above.
         */
        public int compare(SkillLevel other) {
            return compareTo(other);
        }
    }

    private static final int MAX_ABILITY_LEVEL = 4;

    private int matchesPlayed;
    private int speedLevel;
    private int powerLevel;
    private boolean basicPredictEnabled;
    private boolean bouncePredictEnabled;

    public SinglePlayerStat(int matchesPlayed, int speedLevel, int powerLevel,
                            boolean basicPredictEnabled, boolean bouncePredictEnabled) {
        this.matchesPlayed = matchesPlayed;
        this.speedLevel = speedLevel;
        this.powerLevel = powerLevel;
        this.basicPredictEnabled = basicPredictEnabled;
        this.bouncePredictEnabled = bouncePredictEnabled;
    }

    public int getMatchesPlayed() {
        return matchesPlayed;
    }

    public void recordMatch() {
        matchesPlayed++;
    }

    public SkillLevel getLevel() {
        SkillLevel level = SkillLevel.BEGINNER;
        for (SkillLevel l : SkillLevel.values()) {
            if (matchesPlayed >= l.matches) {
                level = l;
            }
        }
        return level;
    }

    public boolean isMaxLevel() {
        return getLevel() == SkillLevel.EXPERT;
    }

    /**
     * Matches still to finish for the next level; 0 at the max level.
     */
    public int getMatchesToLevelUp() {
        return isMaxLevel() ? 0 : SkillLevel.values()[getLevel().ordinal() + 1].matches - matchesPlayed;
    }

    public int getMaxAbilityLevel() {
        return MAX_ABILITY_LEVEL;
    }

    public int getSpeedLevel() {
        return speedLevel;
    }

    public void setSpeedLevel(int speedLevel) {
        this.speedLevel = speedLevel;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public boolean isBasicPredictEnabled() {
        return basicPredictEnabled;
    }

    public void setBasicPredictEnabled(boolean basicPredictEnabled) {
        this.basicPredictEnabled = basicPredictEnabled;
    }

    public boolean isBouncePredictEnabled() {
        return bouncePredictEnabled;
    }

    public void setBouncePredictEnabled(boolean bouncePredictEnabled) {
        this.bouncePredictEnabled = bouncePredictEnabled;
    }

    /**
     * The player's troll: each speed level adds 0.5 to the run speed, each power level 0.5 to the
     * jump power.
     */
    public TrollConfig getTrollConfig() {
        return TrollConfig.builder()
                .runSpeed(GameConstants.FaceTable.speeds[0] + 0.5f * speedLevel)
                .jumpPower(GameConstants.FaceTable.sizes[0] + 0.5f * powerLevel)
                .build();
    }
}
