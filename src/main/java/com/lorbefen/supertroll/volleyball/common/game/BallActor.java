/*
 * Drives the ball: a Box2D circle body built in the constructor, a per-frame update that caps the
 * body's e() value at 9 and pushes a ball that keeps zero d for over 0.5 s, and drawing of the
 * ball plus an indicator once it rises above viewport.c(). An inner TrajectoryPredictor fills a
 * list of points from BallPhysics when serveRandom runs. It then drops the points the ball passes
 * over each frame and draws the rest under the ball. launch empties that list, so the dots return
 * only on the next serveRandom.
 */
package com.lorbefen.supertroll.volleyball.common.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.g;

import java.util.ArrayList;
import java.util.List;

import com.lorbefen.supertroll.volleyball.common.BallPhysics;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.physics.Slot;

public class BallActor extends com.badlogic.gdx.f.a.b_2 {

    /**
     * Keeps the predicted dots between calls; recalculate, clearPointsUnderBall and drawPoints
     * return at once while enabled is false. It reads world and predictRegion straight from the
     * enclosing BallActor.
     */
    private class TrajectoryPredictor {
        private boolean enabled;
        private List<i> points = new ArrayList<i>();

        private final BallActor ball;
        private final float minX, maxX, minY;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public TrajectoryPredictor(BallActor ball, float minX, float maxX, float minY) {
            this.ball = ball;
            this.minX = minX;
            this.maxX = maxX;
            this.minY = minY;
        }

        public void clearPoints() {
            points.clear();
        }

        public void recalculate() {
            if(!enabled) {
                return;
            }

            points.clear();
            i lastPoint = new i(0, 0);
            i currentPoint;
            // Samples at most 180 values of t and stops at the first point with e below minY or d
            // outside minX to maxX; with the constructor's bounds that is below 0 or past either
            // end of 0 to viewport.b().
            for (int t = 0; t < 180; t++) {
                currentPoint = BallPhysics.trajectoryPoint(ball.getBody().b(), ball.getBody().e(),
                        world.b().a(ball.getBody().k()), t);

                if (currentPoint.e < minY || currentPoint.d < minX || currentPoint.d > maxX) {
                    return;
                }

                // A point is kept only if its d(lastPoint) result exceeds 0.4; otherwise lastPoint
                // stays the last kept point, so the test always measures from the previous dot,
                // and since lastPoint starts at (0, 0) a first point that close to it is dropped.
                if (currentPoint.d(lastPoint) > 0.4f) {
                    points.add(currentPoint);
                } else {
                    currentPoint = lastPoint;
                }
                lastPoint = currentPoint;
            }
        }

        public void clearPointsUnderBall(float dt) {
            if(!enabled) {
                return;
            }

            // The box spans material.x by material.y around body.b(); with the 0.4 by 0.4 from
            // createBody, a ball at d = 3 covers d from 2.8 to 3.2, bounds excluded.
            float ballLeft = ball.getBody().b().d - ball.getMaterial().x / 2;
            float ballRight = ball.getBody().b().d + ball.getMaterial().x / 2;
            float ballTop = ball.getBody().b().e + ball.getMaterial().y / 2;
            float ballBottom = ball.getBody().b().e - ball.getMaterial().y / 2;

            for (int i = 0; i < points.size(); i++) {
                i point = points.get(i);
                if (point != null && point.d > ballLeft && point.d < ballRight &&
                        point.e > ballBottom && point.e < ballTop) {
                    // Entries are set to null, not removed, so the loop's indices stay valid;
                    // drawPoints skips the nulls, and they remain until the next clearPoints or
                    // recalculate.
                    points.set(i, null);
                }
            }
        }

        public void drawPoints(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
            if(!enabled) {
                return;
            }

            for(i p : points) {
                if(p != null) {
                    // Each dot is a 0.1 by 0.1 square with its corner moved back by 0.05, so it is
                    // centred on the point.
                    batch.a(predictRegion, p.d - 0.05f, p.e - 0.05f, 0.1f, 0.1f);
                }
            }
        }
    }

    private TrajectoryPredictor predictor;

    private final com.badlogic.gdx.utils.c.c viewport;
    private final World world;

    private Body body;
    private Slot material;

    private final TextureRegion ballRegion, indicatorRegion, predictRegion;
    /**
     * Sums delta while the body has zero d and nonzero e; any other frame sets it back to 0.
     */
    private float hitTimer;

    public Body getBody() {
        return body;
    }

    public Slot getMaterial() {
        return material;
    }

    public BallActor(com.badlogic.gdx.utils.c.c viewport, World world) {
        this.viewport = viewport;
        this.world = world;

        this.ballRegion = BaseGame.getAssets().getRegion("ball01");
        this.indicatorRegion = BaseGame.getAssets().getRegion("ball_indicator");
        this.predictRegion = BaseGame.getAssets().getRegion("predictPoint");

        predictor = new TrajectoryPredictor(this, 0, viewport.b(), 0);

        createBody();
    }

    /**
     * The Slot id 1 is what ContactTracker matches to recognise the ball; the circle gets half of
     * material.x, 0.2.
     */
    protected void createBody() {
        material = new Slot(1);
        material.x = 0.4f;
        material.y = 0.4f;

        com.badlogic.gdx.physics.box2d.a_2 def = new com.badlogic.gdx.physics.box2d.a_2();
        def.a = com.badlogic.gdx.physics.box2d.a_2.a_3.DynamicBody;
        body = world.a(def);
        body.a(material);

        CircleShape shape = new CircleShape();
        shape.a(material.x / 2);

        g fixtureDef = new g();
        fixtureDef.a = shape;
        fixtureDef.d = 0.001f;
        fixtureDef.b = 0.4f;
        fixtureDef.c = 1.0f;

        Fixture fixture = body.a(fixtureDef);
        fixture.a(CollisionFilters.ballFilter);

        body.b(1f);
        body.c(1.4f);

        shape.c();
    }

    public void launch(i direction) {
        body.a(direction, 0);
        body.a(0, 0);

        // Old dots are dropped here; only serveRandom computes new ones.
        predictor.clearPoints();
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        i ballVelocity = body.e();
        // For ballVelocity.a() = 12 the factor is 9 / 12 = 0.75, and ballVelocity.a(0.75) is what
        // goes back to the body.
        if(ballVelocity.a() > 9) {
            float factor = 9 / ballVelocity.a();
            body.a(ballVelocity.a(factor));
        }

        predictor.clearPointsUnderBall(delta);

        // Read again so the stuck test works on the value left after the clamp.
        ballVelocity = body.e();
        if(ballVelocity.d == 0 && ballVelocity.e != 0) {
            hitTimer += delta;

            // After 0.5 s the d component becomes 1 on the left half of viewport.b() and -1 on the
            // right half; if the body keeps that value, next frame's test fails and hitTimer
            // resets.
            if(hitTimer > 0.5) {
                if(body.b().d < viewport.b() / 2) {
                    ballVelocity.d = 1;
                } else {
                    ballVelocity.d = -1;
                }

                body.a(ballVelocity);
            }
        } else {
            hitTimer = 0;
        }
    }

    public void serveRandom() {
        // The prediction uses the body's state before the spin of 10 to 30, with random sign, is
        // applied.
        predictor.recalculate();

        float spin = MathUtils.random(10, 30);
        body.a(spin * MathUtils.randomSign());
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // Dots are drawn first so the ball covers them.
        predictor.drawPoints(batch, parentAlpha);

        // body angle is in radians, the batch expects degrees
        batch.a(ballRegion, body.b().d - material.x / 2, body.b().e - material.y / 2,
                material.x / 2, material.y / 2,
                material.x, material.y, 1, 1, body.c() * 57.295776f);

        // Shown only when the ball's lower edge, body.b().e minus half of material.y, is above
        // viewport.c(); it is 0.3 high, as wide as the region's r()/s() ratio gives (a 64 by 32
        // region gives 0.6), centred on the ball and placed at viewport.c() minus 0.3.
        if(body.b().e - material.y / 2 > viewport.c()) {
            float indicatorWidth = 0.3f * indicatorRegion.r() / indicatorRegion.s();
            batch.a(indicatorRegion, body.b().d - indicatorWidth / 2, viewport.c() - 0.3f,
                    indicatorWidth, 0.3f);
        }
    }

    public boolean isOnLeftSide() {
        // Same half-court test as the stuck handling in a(float); a ball exactly at the midpoint
        // counts as right side.
        return body.b().d < viewport.b() / 2;
    }

    public void setPredictionVisible(boolean visible) {
        predictor.setEnabled(visible);
    }
}
