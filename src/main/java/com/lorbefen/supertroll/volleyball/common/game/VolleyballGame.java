/*
 * Runs a volleyball match on a physics scene: it builds the court, net, ball, two trolls with
 * touch HUDs and an AI controller, and registers a ContactTracker on the world. startMatch sets up
 * both sides for multiplayer or an AI opponent, then calls refreshState to place the ball on the
 * serving side. After each physics step, processContacts turns the tracker's event into troll
 * actions or a point. setCurrentPlayer gives that point, makes the scorer the next server and
 * reports the score to the listener later.
 */
package com.lorbefen.supertroll.volleyball.common.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.utils.ag;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.GameConstants;
import com.lorbefen.supertroll.volleyball.common.GameSession;
import com.lorbefen.supertroll.volleyball.common.game.ai.AiController;
import com.lorbefen.supertroll.volleyball.common.game.controls.TouchControls;
import com.lorbefen.supertroll.volleyball.common.game.config.MatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentMatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.Troll;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.physics.PhysicsScene;

public class VolleyballGame extends PhysicsScene implements Troll.TrollListener {

    private static final String TAG = VolleyballGame.class.getSimpleName();

    public interface GameListener {
        void onScoreChanged(int playerScore, int aiScore);

        void onGameOver();
    }

    private GameListener listener;
    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    private final Assets assets = (Assets) BaseGame.getAssets();
    private final GameSession session = (GameSession) BaseGame.getGameData();

    private MatchConfig settings;

    private final CourtWalls court;
    private final Net net;
    private final BallActor ball;
    private final Troll leftPlayer, rightPlayer;
    private TouchControls leftHud, rightHud;
    private Troll currentPlayer;

    private AiController aiController;
    private ContactTracker contactTracker;

    private int leftScore, rightScore;

    public VolleyballGame() {
        super();

        court = new CourtWalls(h(), world);
        // The net body is 0.05 wide, which is why the troll limits below keep 0.025 from the net's
        // d.
        net = new Net(world, k().j / 2, 1.65f);
        ball = new BallActor(h(), world);

        leftPlayer = new Troll(this, world, new i(k().j / 4, 1.25f), ball);
        leftPlayer.setMinX(0);
        leftPlayer.setMaxX(net.getBody().b().d - 0.025f);

        rightPlayer = new Troll(this, world, new i(k().j * 3 / 4, 1.25f), ball);
        rightPlayer.setMinX(net.getBody().b().d + 0.025f);
        rightPlayer.setMaxX(k().j);
        rightPlayer.setDebug(false);

        leftHud = new TouchControls(leftPlayer);
        rightHud = new TouchControls(rightPlayer);

        // The AI drives rightHud and rightPlayer, so in single-player the opponent is the right
        // troll.
        aiController = new AiController(h(), rightHud, rightPlayer, ball, world);

        b(court);

        b(rightPlayer);
        b(net.getLeftPost());
        b(ball);
        b(net.getRightPost());
        b(leftPlayer);

        b(rightHud);
        b(leftHud);

        // Its constructor registers it with world; processContacts reads and resets it each step.
        contactTracker = new ContactTracker(world);
    }

    /**
     * Must run before refreshState or setCurrentPlayer, which read settings; the left troll serves
     * first and both scores start at 0.
     */
    public void startMatch(MatchConfig settings) {
        this.settings = settings;

        if(settings.getType() == MatchConfig.MatchType.MULTI_PLAYER) {
            leftPlayer.setConfig(GameConstants.DEFAULT_TROLL_CONFIG);
            rightPlayer.setConfig(GameConstants.DEFAULT_TROLL_CONFIG);

            rightPlayer.setSpeaking(false);

            leftHud.a(0, 0);
            leftHud.c(k().j / 2, 3);

            rightHud.a(k().j / 2, 0);
            rightHud.c(k().j / 2, 3);
            rightHud.setAiController(null);

            ball.setPredictionVisible(false);
        } else {
            // Any settings that are not MULTI_PLAYER must be an OpponentMatchConfig, or this cast
            // throws.
            OpponentMatchConfig oppConfig = (OpponentMatchConfig) settings;

            leftPlayer.setConfig(settings.getPlayerTrollConfig());
            rightPlayer.setConfig(settings.getOpponentTrollConfig());

            rightPlayer.setSpeaking(true);
            aiController.setConfig(oppConfig.getAiConfig());

            leftHud.a(0, 0);
            leftHud.c(k().j, 3);

            rightHud.a(k().j, 0);
            rightHud.c(k().j / 2, 3);
            rightHud.setAiController(aiController);

            ball.setPredictionVisible(session.getPlayerStat().isBasicPredictEnabled());
        }

        currentPlayer = leftPlayer;
        leftScore = 0;
        rightScore = 0;

        refreshState();
    }

    public void refreshState() {
        // The offset is random from one fifth to one quarter of i(), taken from the server's end:
        // with i() = 10 a left serve gets x in [2, 2.5], a right serve x in [7.5, 8].
        float offset = MathUtils.random(i() / 5, i() / 4);

        float x = currentPlayer == leftPlayer ? offset : i() - offset;
        float y = 2.3f;
        ball.launch(new i(x, y));
        // This false flag is set back to true only in onJump.
        ball.getBody().a(false);

        // Only the serving troll gets true.
        leftPlayer.respawn(leftPlayer == currentPlayer);
        rightPlayer.respawn(rightPlayer == currentPlayer);

        if(!settings.getType().equals(MatchConfig.MatchType.MULTI_PLAYER)) {
            aiController.start();
        }
    }

    /**
     * The troll passed in is the one that scored: it gets the point, celebrates and serves next.
     */
    private void setCurrentPlayer(Troll troll) {
        currentPlayer = troll;

        if(troll == leftPlayer) {
            leftScore++;

            leftPlayer.celebrate();
            rightPlayer.lose();
        } else {
            rightScore++;

            leftPlayer.lose();
            rightPlayer.celebrate();
        }

        if(!settings.getType().equals(MatchConfig.MatchType.MULTI_PLAYER)) {
            if(troll == leftPlayer) {
                assets.playSound(5);
            }

            if(troll == rightPlayer) {
                assets.playSound(9);
            }

            aiController.stop();
        }

        ball.getBody().a(false);

        // The score reaches the listener only through the task given to ag.b with 1.5, so listener
        // must be set by then; refreshState is not called here.
        ag.b(new ag.a_2() {
            @Override
            public void run() {
                listener.onScoreChanged(leftScore, rightScore);
            }
        }, 1.5f);
    }

    @Override
    protected void onPhysicsStep(float delta) {
        processContacts();
    }

    private void processContacts() {
        // Any step that recorded the ball body, event or not, runs serveRandom before the event is
        // handled.
        if(contactTracker.getBallBody() != null) {
            ball.serveRandom();
        }

        if(contactTracker.getState() != ContactTracker.ContactEvent.NONE) {
            switch (contactTracker.getState()) {
                case TROLL_HIT_BALL:
                    if (contactTracker.getTrollBody() == leftPlayer.getBody()) {
                        leftPlayer.hit();
                        rightPlayer.setHits(0);

                        // Once getHits() exceeds 5 after hit(), onGameOver fires and the other
                        // troll, whose count was just set to 0, gets the point.
                        if (leftPlayer.getHits() > 5) {
                            listener.onGameOver();
                            setCurrentPlayer(rightPlayer);
                        }
                    }

                    if (contactTracker.getTrollBody() == rightPlayer.getBody()) {
                        rightPlayer.hit();
                        leftPlayer.setHits(0);

                        if (rightPlayer.getHits() > 5) {
                            listener.onGameOver();
                            setCurrentPlayer(leftPlayer);
                        }
                    }
                    break;
                case TROLL_LANDED:
                    if (contactTracker.getTrollBody() == leftPlayer.getBody()) {
                        leftPlayer.idle();
                    }

                    if (contactTracker.getTrollBody() == rightPlayer.getBody()) {
                        rightPlayer.idle();
                    }
                    break;
                case BALL_HIT_FLOOR:
                    // A ball landing at d = 2 with the net at 4 gives the point to rightPlayer;
                    // getBallBody is never null here, since BALL_HIT_FLOOR is only set with a ball
                    // body recorded.
                    if (contactTracker.getBallBody().b().d < net.getBody().b().d) {
                        setCurrentPlayer(rightPlayer);
                    } else {
                        setCurrentPlayer(leftPlayer);
                    }
                    break;
            }
        }

        // Reset on every step, so neither the event nor the recorded bodies carry over.
        contactTracker.reset();
    }

    @Override
    public void onJump() {
        ball.getBody().a(true);
    }
}
