package com.lorbefen.supertroll.volleyball.common;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.i;

/**
 * The ball's free flight, and the scoring of a finished match.
 */
public class BallPhysics {
    /**
     * Seconds between two predicted steps.
     */
    private static final float STEP_TIME = 1f / 60f;

    /**
     * Where a ball starting at position with velocity is after step steps under gravity.
     */
    public static Vector2 predictPosition(i position, i velocity, i gravity, int step) {
        float t = step * STEP_TIME;
        return new Vector2(position.d + velocity.d * t + 0.5f * gravity.d * t * t,
                position.e + velocity.e * t + 0.5f * gravity.e * t * t);
    }

    public static Vector2 trajectoryPoint(i position, i velocity, i gravity, int step) {
        return predictPosition(position, velocity, gravity, step);
    }

    /**
     * 0 stars for a loss; a win gives 1, or 2 with a lead of 4 or more, or 3 with a lead of 7 or
     * more.
     */
    public static int getStarCount(int playerScore, int opponentScore) {
        int lead = playerScore - opponentScore;
        if (lead <= 0) {
            return 0;
        }
        return lead >= 7 ? 3 : lead >= 4 ? 2 : 1;
    }

    public static int calculateStars(int playerScore, int opponentScore) {
        return getStarCount(playerScore, opponentScore);
    }

    public static String getResultMessage(int playerScore, int opponentScore) {
        switch (getStarCount(playerScore, opponentScore)) {
            case 3:
                return "Victory!\nA perfect game";
            case 2:
                return "Victory!\nWell played";
            case 1:
                return "Victory!\nThat was close";
            default:
                return "Defeat!\nTry again";
        }
    }
}
