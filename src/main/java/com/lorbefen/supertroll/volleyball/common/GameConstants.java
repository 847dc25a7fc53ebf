package com.lorbefen.supertroll.volleyball.common;

import com.lorbefen.supertroll.volleyball.common.game.ai.AIConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;

import lorbefen.lib.game.AudioSettings;

/**
 * The game's settings (sound and music, kept in the "settings" preferences) and its fixed tables:
 * troll run speeds and jump powers, AI reaction times and prediction errors by round.
 */
public class GameConstants extends AudioSettings {

    /**
     * Troll abilities by opponent tier: sizes are jump powers, speeds are run speeds.
     */
    public static class FaceTable {
        public static final float[] sizes = {11f, 11.5f, 12f, 12.5f};
        public static final float[] speeds = {4f, 4.5f, 5f, 5.5f};
    }

    /**
     * AI skill by round tier: seconds between two plans, and the error of each planned point.
     */
    public static class RoundTable {
        public static final float[] reactionTimes = {0.4f, 0.3f, 0.2f, 0.1f};
        public static final float[] accuracies = {0.6f, 0.4f, 0.2f, 0.1f};
    }

    public static final TrollConfig DEFAULT_TROLL_CONFIG = TrollConfig.builder()
            .runSpeed(FaceTable.speeds[0])
            .jumpPower(FaceTable.sizes[0])
            .build();

    public static final TrollConfig OPPONENT_TROLL_CONFIG = TrollConfig.builder()
            .runSpeed(FaceTable.speeds[1])
            .jumpPower(FaceTable.sizes[1])
            .faceTextureRegionName("faceLol")
            .build();

    /**
     * The quick-play opponent.
     */
    public static final OpponentConfig QUICK_PLAY_OPPONENT = OpponentConfig.builder()
            .name("Troll")
            .desc("Quick play")
            .trollConfig(OPPONENT_TROLL_CONFIG)
            .aiConfig(AIConfig.builder()
                    .basicPredict(true)
                    .reactionTime(RoundTable.reactionTimes[1])
                    .predictError(RoundTable.accuracies[1]).build())
            .build();

    public GameConstants() {
        super("settings");
    }
}
