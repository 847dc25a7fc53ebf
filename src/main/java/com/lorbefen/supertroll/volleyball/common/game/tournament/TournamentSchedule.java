package com.lorbefen.supertroll.volleyball.common.game.tournament;

import com.lorbefen.supertroll.volleyball.common.GameConstants;
import com.lorbefen.supertroll.volleyball.common.game.ai.AIConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;

import java.util.ArrayList;
import java.util.List;

public class TournamentSchedule {

    /**
     * Opponents in play order, where index i is round i. The static block fills it once, and this
     * class never changes it afterwards.
     */
    private static final List<OpponentConfig> stages;

    static {
        stages = new ArrayList<>();
        // The stages read FaceTable and RoundTable at indexes 0 to 3. sizes, speeds, reactionTimes
        // and accuracies each need at least four entries.
        stages.add(OpponentConfig.builder()
                .name("YOLO").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[0])
                        .speed(GameConstants.FaceTable.speeds[0])
                        .face("faceLol").build())
                .ai(AIConfig.builder().canJump(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[0])
                        .accuracy(GameConstants.RoundTable.accuracies[0]).build())
                .build());
        stages.add(OpponentConfig.builder()
                .name("Fapman").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[0])
                        .speed(GameConstants.FaceTable.speeds[0])
                        .face("faceFap").build())
                .ai(AIConfig.builder()
                        .canJump(true).reactionTime(GameConstants.RoundTable.reactionTimes[1])
                        .accuracy(GameConstants.RoundTable.accuracies[1]).build())
                .build());
        // canSmash is enabled from this third stage on.
        stages.add(OpponentConfig.builder()
                .name("Creeper").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[1])
                        .speed(GameConstants.FaceTable.speeds[1]).face("faceCreepy")
                        .build())
                .ai(AIConfig.builder()
                        .canJump(true).canSmash(true).reactionTime(GameConstants.RoundTable.reactionTimes[1])
                        .accuracy(GameConstants.RoundTable.accuracies[1]).build())
                .build());
        stages.add(OpponentConfig.builder()
                .name("Mr.FA").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[1])
                        .speed(GameConstants.FaceTable.speeds[1])
                        .face("faceFA").build())
                .ai(AIConfig.builder()
                        .canJump(true).canSmash(true).reactionTime(GameConstants.RoundTable.reactionTimes[2])
                        .accuracy(GameConstants.RoundTable.accuracies[2]).build())
                .build());
        // canBlock starts at this fifth stage. Every later stage keeps jump, block and smash.
        stages.add(OpponentConfig.builder()
                .name("NoMoreKidding").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[2])
                        .speed(GameConstants.FaceTable.speeds[2])
                        .face("faceAreYouKiddingMe").build())
                .ai(AIConfig.builder()
                        .canJump(true).canBlock(true).canSmash(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[2])
                        .accuracy(GameConstants.RoundTable.accuracies[2]).build())
                .build());
        stages.add(OpponentConfig.builder()
                .name("Bosslike").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[2])
                        .speed(GameConstants.FaceTable.speeds[2])
                        .face("faceFuckYeah").build())
                .ai(AIConfig.builder()
                        .canJump(true).canBlock(true).canSmash(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .accuracy(GameConstants.RoundTable.accuracies[3]).build())
                .build());
        stages.add(OpponentConfig.builder()
                .name("BringItOn").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[3])
                        .speed(GameConstants.FaceTable.speeds[3])
                        .face("faceChallengeAccepted").build())
                .ai(AIConfig.builder()
                        .canJump(true).canBlock(true).canSmash(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .accuracy(GameConstants.RoundTable.accuracies[3]).build())
                .build());
        stages.add(OpponentConfig.builder()
                .name("Seriousor").title("ASD")
                .troll(TrollConfig.builder()
                        .size(GameConstants.FaceTable.sizes[3])
                        .speed(GameConstants.FaceTable.speeds[3])
                        .face("faceSerious").build())
                .ai(AIConfig.builder().canJump(true).canBlock(true).canSmash(true)
                        .reactionTime(GameConstants.RoundTable.reactionTimes[3])
                        .accuracy(GameConstants.RoundTable.accuracies[3]).build())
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
        // ArrayList.get throws IndexOutOfBoundsException for an index below zero or at or above
        // getStageCount().
        return stages.get(index);
    }

    /**
     * Get number of rounds defined in the tournament
     * 
     * @return number of rounds
     */
    public static int getStageCount() {
        // Eight with the stages above. Adding or removing an add call changes it.
        return stages.size();
    }
}
