/*
 * Drives an opponent troll by pressing the same TouchControls a player uses. After start, each
 * update does one of two things. On the ground it counts holdTimer and jumps once that passes 1.5.
 * In the air it re-plans targetX and targetHeight whenever reactionTimer exceeds the AIConfig's
 * reactionTime, steers toward targetX, and jumps when close to both targets. Planning steps
 * BallPhysics.predictPosition forward up to 180 steps from the ball body's current values.
 * setConfig must be called before the airborne branch runs, since that branch reads config with no
 * check.
 */
package com.lorbefen.supertroll.volleyball.common.game.ai;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.c.c;
import com.lorbefen.supertroll.volleyball.common.BallPhysics;
import com.lorbefen.supertroll.volleyball.common.game.BallActor;
import com.lorbefen.supertroll.volleyball.common.game.controls.TouchControls;
import com.lorbefen.supertroll.volleyball.common.game.troll.Troll;

public class AiController {
    private static final String TAG = AiController.class.getSimpleName();

    private final Troll troll;
    private final TouchControls controls;
    private final BallActor ball;
    private final World world;
    private final c viewport;
    private final float netX;

    private boolean active = false;
    private float holdTimer;
    private final float maxJumpHeight;
    /**
     * Counts only while airborne and resets each time a re-plan fires, so a reactionTime of 0.2
     * re-plans roughly every 0.2 of summed delta.
     */
    private float reactionTimer;

    /**
     * targetX keeps its previous value whenever findReturnPoint or findServePoint returns null.
     */
    private float targetX;
    private float targetHeight;
    private AIConfig config;

    public void setConfig(AIConfig config) {
        this.config = config;
    }

    public AiController(c viewport, TouchControls controls, Troll troll, BallActor ball, World world) {
        this.viewport = viewport;
        this.controls = controls;
        this.troll = troll;
        this.ball = ball;
        this.world = world;
        // Upper bound on a predicted point's e for findReturnPoint to accept it.
        this.maxJumpHeight = 2.3f;
        // Three quarters of viewport.b(); for example 16 gives 12. While the ball is on the left
        // side, planTargetX keeps the troll here.
        this.netX = viewport.b() * 3f / 4f;
    }


    public void stop() {
        // Releasing leaves MovePad unpressed, so direction.d drops to 0 instead of holding the
        // last AI press.
        controls.release();
        this.active = false;
    }

    public void start() {
        // holdTimer is reset only when starting on the ground; starting airborne keeps the earlier
        // count.
        if (troll.isOnGround())
            holdTimer = 0;
        this.active = true;
    }

    public void update(float delta) {
        if (!active)
            return;
        if (troll.isOnGround()) {
            holdTimer += delta;
            if (holdTimer > 1.5f) {
                controls.jump();
            }
        } else {
            reactionTimer += delta;
            if (reactionTimer > config.getReactionTime()) {
                reactionTimer = 0;
                planTargetX();
                planTargetHeight();
            }

            // The 0.1 dead zone stops the troll flipping between left and right presses every
            // frame once it is near targetX.
            if (Math.abs(troll.getBody().b().d - targetX) > 0.1f) {
                if (targetX < troll.getBody().b().d) {
                    controls.pressLeft();
                } else {
                    controls.pressRight();
                }
            } else {
                controls.release();
            }

            float distX = Math.abs(troll.getBody().b().d - targetX);
            float distY = Math.abs(ball.getBody().b().e - targetHeight);
            // Jumps only with the ball off the left side, within 0.1 of targetX and within 0.4 of
            // targetHeight; a targetHeight of 2.1 accepts ball e strictly between 1.7 and 2.5.
            if (!ball.isOnLeftSide() && distX < 0.1 && distY < 0.4f) {
                controls.jump();
            }
        }
    }

    private void planTargetX() {
        // With whole-court prediction off, a ball on the left side skips prediction and the troll
        // waits at netX.
        if (ball.isOnLeftSide() && !config.isWholeCourtPredict()) {
            this.targetX = netX;
        } else {
            Vector2 target = findReturnPoint(ball.getBody().b(), ball.getBody().e());
            // No acceptable point within 180 steps leaves targetX unchanged.
            if (target == null) {
                return;
            }

            // Target lies beyond the right edge: predict the ball's path after bouncing back
            if (config.isBouncePredict() && target.d >= viewport.b()) {
                Vector2 reflected = new Vector2(ball.getBody().e());
                // Negating d mirrors the velocity horizontally; the second search then starts from
                // where findServePoint says the ball reaches viewport.b().
                reflected.d = -reflected.d;
                Vector2 servePoint = findServePoint(ball.getBody().b());
                if (servePoint == null){
                    return;
                }
                target = findReturnPoint(servePoint, reflected);
            }

            if (target != null) {
                this.targetX = target.d + 0.2f;
                // MathUtils.random(int, int) returns -1, 0 or 1, so the whole error is subtracted,
                // skipped or added: target.d 10 with predictError 0.5 gives 9.7, 10.2 or 10.7.
                this.targetX += MathUtils.random(-1, 1) * config.getPredictError();
            }
        }
    }

    private void planTargetHeight() {
        if (!ball.isOnLeftSide()) {
            // Aims 1.1 above the troll body's e, so 1.0 gives 2.1, then shifted by -1, 0 or 1
            // times predictError as with targetX.
            this.targetHeight = troll.getBody().b().e + 0.7f + 0.4f;
            this.targetHeight += MathUtils.random(-1, 1) * config.getPredictError();
        } else {
            // 99 keeps distY in update far above the 0.4 jump window.
            this.targetHeight = 99f;
        }
    }

    /**
     * Steps i from 0 to 179 and returns the first predicted point whose d is past half of
     * viewport.b() and whose e is at most maxJumpHeight, or null if there is none.
     * world.b().a(ball.getBody().k()) is evaluated again on every step.
     */
    private Vector2 findReturnPoint(Vector2 point, Vector2 velocity) {
        for (int i = 0; i < 180; i++) {
            Vector2 target = BallPhysics.predictPosition(point, velocity,
                    world.b().a(ball.getBody().k()),
                    i);
            if (target.d > viewport.b() / 2f && target.e <= maxJumpHeight) {
                return target;
            }
        }
        return null;
    }

    /**
     * Returns the first point at or past viewport.b() within 180 steps, or null. It always uses
     * ball.getBody().e(), whatever point is passed.
     */
    private Vector2 findServePoint(Vector2 point) {
        for (int i = 0; i < 180; i++) {
            Vector2 target = BallPhysics.predictPosition(point, ball.getBody().e(),
                    world.b().a(ball.getBody().k()),
                    i);
            if (target.d >= viewport.b())
                return target;
        }
        return null;
    }
}
