/*
 * Builds a fixed list of eight opponent configurations once, in a static initializer, and serves
 * them by position. Each entry pairs a name and face texture with movement values from
 * GameConstants.FaceTable and AI settings from GameConstants.RoundTable. From one entry to the
 * next, the table indices and prediction flags only stay level or grow. getStage reads an entry by
 * index and getStageCount reports the list size, so valid indices run from 0 to getStageCount() -
 * 1.
 */
package com.lorbefen.supertroll.volleyball.common.game.tournament;

import com.lorbefen.supertroll.volleyball.common.GameConstants;
import com.lorbefen.supertroll.volleyball.common.game.ai.AIConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;

import java.util.ArrayList;
import java.util.List;

public class TournamentSchedule {

    /**
     * Filled only by the static initializer below and read by index; the order of the add calls is
     * the stage order.
     */
    private static final List<OpponentConfig> stages;

    static {
        stages = new ArrayList<>();
        // Stage 0 uses index 0 of all four tables and, like every stage, turns on basicPredict.
        stages.add(OpponentConfig.builder()
                .name("YOLO").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[0])
                        .runSpeed(GameConstants.FaceTable.speeds[0])
                        .faceTextureRegionName("faceLol").build())
                .aiConfig(AIConfig.builder().basicPredict(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[0])
                        .predictError(GameConstants.RoundTable.accuracies[0]).build())
                .build());
        // Stage 1 keeps the stage 0 face values but moves reaction time and prediction error to
        // index 1, so the AI tables step up one stage before the face tables do.
        stages.add(OpponentConfig.builder()
                .name("Fapman").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[0])
                        .runSpeed(GameConstants.FaceTable.speeds[0])
                        .faceTextureRegionName("faceFap").build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).reactionTime(GameConstants.RoundTable.reactionTimes[1])
                        .predictError(GameConstants.RoundTable.accuracies[1]).build())
                .build());
        // bouncePredict is enabled from this third stage on.
        stages.add(OpponentConfig.builder()
                .name("Creeper").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[1])
                        .runSpeed(GameConstants.FaceTable.speeds[1]).faceTextureRegionName("faceCreepy")
                        .build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).bouncePredict(true).reactionTime(GameConstants.RoundTable.reactionTimes[1])
                        .predictError(GameConstants.RoundTable.accuracies[1]).build())
                .build());
        // Stage 3 repeats the face values of stage 2 while the AI tables move to index 2; the same
        // offset continues, with stage 4 then bringing the face tables to index 2.
        stages.add(OpponentConfig.builder()
                .name("Mr.FA").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[1])
                        .runSpeed(GameConstants.FaceTable.speeds[1])
                        .faceTextureRegionName("faceFA").build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).bouncePredict(true).reactionTime(GameConstants.RoundTable.reactionTimes[2])
                        .predictError(GameConstants.RoundTable.accuracies[2]).build())
                .build());
        // wholeCourtPredict starts at this fifth stage. Every later stage keeps jump, block and smash.
        stages.add(OpponentConfig.builder()
                .name("NoMoreKidding").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[2])
                        .runSpeed(GameConstants.FaceTable.speeds[2])
                        .faceTextureRegionName("faceAreYouKiddingMe").build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).wholeCourtPredict(true).bouncePredict(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[2])
                        .predictError(GameConstants.RoundTable.accuracies[2]).build())
                .build());
        // Stage 5 keeps face index 2 and moves the AI tables to index 3, the highest index this
        // list uses.
        stages.add(OpponentConfig.builder()
                .name("Bosslike").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[2])
                        .runSpeed(GameConstants.FaceTable.speeds[2])
                        .faceTextureRegionName("faceFuckYeah").build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).wholeCourtPredict(true).bouncePredict(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .predictError(GameConstants.RoundTable.accuracies[3]).build())
                .build());
        // Stage 6 brings the face tables to index 3; from here on every table index is 3 and all
        // three prediction flags are on.
        stages.add(OpponentConfig.builder()
                .name("BringItOn").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[3])
                        .runSpeed(GameConstants.FaceTable.speeds[3])
                        .faceTextureRegionName("faceChallengeAccepted").build())
                .aiConfig(AIConfig.builder()
                        .basicPredict(true).wholeCourtPredict(true).bouncePredict(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .predictError(GameConstants.RoundTable.accuracies[3]).build())
                .build());
        // Stage 7 matches stage 6 in every table value and flag and differs only in name and face
        // texture.
        stages.add(OpponentConfig.builder()
                .name("Seriousor").desc("ASD")
                .trollConfig(TrollConfig.builder()
                        .jumpPower(GameConstants.FaceTable.sizes[3])
                        .runSpeed(GameConstants.FaceTable.speeds[3])
                        .faceTextureRegionName("faceSerious").build())
                .aiConfig(AIConfig.builder().basicPredict(true).wholeCourtPredict(true).bouncePredict(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .predictError(GameConstants.RoundTable.accuracies[3]).build())
                .build());
    }

    /**
     * Get configuration of a particular round. Lower indices correspond to
     * earlier levels
     * 
     * @param index
     *            Level index
     * @return {@link OpponentConfig}
     */
    public static OpponentConfig getStage(int index) {
        // Backed by ArrayList.get, so an index below 0 or at or above getStageCount() throws
        // IndexOutOfBoundsException instead of returning null.
        return stages.get(index);
    }

    /**
     * Get number of rounds defined in the tournament
     * 
     * @return number of rounds
     */
    public static int getStageCount() {
        // Always 8 for the list built above, since nothing else adds to it or removes from it.
        return stages.size();
    }
}
