/*
 * Drives one troll player: a physics body made of a head circle and a narrow box, a skeleton
 * placed on that body, a face region on the head slot, and a SmileyEffect. Callers steer, jump,
 * celebrate or lose, and most of these go through setState. Each a(delta) call does several things
 * in order. It picks stand or run from whether body.e().d is zero, unless the troll is jumping or
 * celebrating, then clamps x between minX and maxX. Finally it moves the skeleton to the body and
 * advances the smiley. setConfig must come before respawn, steer or any switch to running, since
 * those read config.
 */
package com.lorbefen.supertroll.volleyball.common.game.troll;

import com.b.a.a.h;
import com.b.a.b;
import com.b.a.c;
import com.b.a.n;
import com.b.a.o;
import com.b.a.p;
import com.b.a.q;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.GameConstants;
import com.lorbefen.supertroll.volleyball.common.game.BallActor;
import com.lorbefen.supertroll.volleyball.common.game.CollisionFilters;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.game.BuildFlags;
import lorbefen.lib.physics.Slot;
import lorbefen.lib.widget.DebugLog;

public class Troll extends com.badlogic.gdx.f.a.b_2 {

    private static final String LOG_TAG = Troll.class.getSimpleName();

    private enum TrollState {STAND, RUN, JUMP, CELEBRATE, SAD}

    private final TrollListener listener;

    private n skeleton;
    private q<a_2> renderer;

    private Body body;

    private final World world;

    private Slot size;

    private TrollState state;

    private b animationState;

    private final BallActor ball;

    private boolean onGround;

    /**
     * Counts hit() calls; respawn resets it to 0.
     */
    private int hits;
    /**
     * These limits apply to the whole body width and are enforced in a(delta); both start at 0.
     */
    private float minX;
    private float maxX;
    private boolean debugEnabled;
    private PredictPointMarker predictMarker;
    private SmileyEffect smileyEffect;
    private boolean speaking = false;
    private final boolean enabled;

    /**
     * Taken from the skeleton's slotHead in loadSkeleton; setFace writes every face change into
     * it.
     */
    private h headSlot;
    private Assets assets;
    private TrollConfig config;

    public Body getBody() {
        return body;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    /**
     * loadSkeleton runs before createBody, and the body must exist before it is placed at
     * position. config is still unset when the constructor returns.
     */
    public Troll(TrollListener listener, World world, i position, BallActor ball) {
        enabled = true;
        assets = (Assets) BaseGame.getAssets();
        this.listener = listener;
        this.world = world;
        this.ball = ball;
        predictMarker = new PredictPointMarker();
        loadSkeleton();
        createBody();
        body.a(position, 0);
        smileyEffect = new SmileyEffect();
        smileyEffect.setTroll(this);
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public void setDebug(boolean debug) {
        this.debugEnabled = debug;
    }

    private void loadSkeleton() {
        this.renderer = new q<>();
        // Debug builds load the atlas file directly; other builds pass assets.atlasContext along
        // with the same file.
        TextureAtlas atlas = BuildFlags.debugBuild ? new TextureAtlas(Gdx.files.internal("spine/troll/skeleton.atlas")) : new com.a.a.a_2(assets.atlasContext, Gdx.files.internal("spine/troll/skeleton.atlas"));
        p skeletonJson = new p(atlas);
        skeletonJson.a(0.0039772727f);
        o skeletonData = skeletonJson.a(Gdx.files.internal("spine/troll/skeleton.json"));
        this.skeleton = new n(skeletonData);
        headSlot = (h) skeleton.b("slotHead").e();
        c stateData = new c(skeletonData);
        // Each pair of animation names gets a time value: 0.1 for switches into jump and 0.5 for
        // the rest.
        stateData.a("stand", "run", 0.5f);
        stateData.a("stand", "jump", 0.1f);
        stateData.a("run", "stand", 0.5f);
        stateData.a("run", "jump", 0.1f);
        stateData.a("jump", "stand", 0.5f);
        stateData.a("jump", "run", 0.5f);
        animationState = new b(stateData);
    }

    public void setConfig(TrollConfig config) {
        this.config = config;
    }

    /**
     * Resets onGround, the hit count, the state and the face from config. With onGround true it
     * also moves the troll 0.2 to the side of the ball: a ball at x 3.0 on the left side puts the
     * troll at 2.8, and the other coordinate is kept.
     */
    public void respawn(boolean onGround) {
        this.onGround = onGround;
        setHits(0);
        setState(TrollState.STAND);
        setFace(assets.region(config.getFaceTextureRegionName()));
        if (onGround) {
            i position = body.b();
            float ballX = ball.getBody().b().d;
            position.d = ballX + (ball.isOnLeftSide() ? -0.2f : 0.2f);
            body.a(position, 0);
        }
    }

    /**
     * Only the sign of velocity.d matters: -0.3 and -5 both give -runSpeed, while zero or NaN
     * gives 0. The other field of body.e() is passed back unchanged.
     */
    public void steer(i velocity) {
        i newVelocity = body.e();
        newVelocity.d = config.getRunSpeed();
        if (velocity.d < 0f) {
            newVelocity.d = -config.getRunSpeed();
        } else if (velocity.d > 0) {
            newVelocity.d = config.getRunSpeed();
        } else {
            newVelocity.d = 0f;
        }
        body.a(newVelocity);
    }


    /**
     * onGround becomes true again only in respawn, so onJump fires at most once after each
     * respawn(true). setState ignores a repeated JUMP while the troll is already jumping.
     */
    public void jump() {
        if (isOnGround()) {
            onGround = false;
            listener.onJump();
        }
        setState(TrollState.JUMP);
    }


    public void idle() {
        setState(TrollState.STAND);
    }

    /**
     * Sound 3 plays on every hit, whether or not the troll is speaking.
     */
    public void hit() {
        hits++;
        assets.playSound(3);
    }


    public void celebrate() {
        setState(TrollState.CELEBRATE);
        if (this.speaking) {
            smileyEffect.show(true);
        }
    }

    public void lose() {
        setState(TrollState.SAD);
        if (this.speaking) {
            smileyEffect.show(false);
        }
        // MathUtils.random(1, 3) includes both ends, so the face is one of faceLose1 to faceLose3.
        // The next a(delta) call replaces SAD with STAND or RUN, because only JUMP and CELEBRATE
        // are kept there.
        setFace(assets.region("faceLose" + MathUtils.random(1, 3)));
    }


    /**
     * Because nothing happens unless the state changes, per-frame calls with the same state
     * neither restart an animation nor push the body again.
     */
    private void setState(TrollState toState) {
        if (state != toState) {
            if (debugEnabled) {
                DebugLog.logError(LOG_TAG, "toState " + toState.name());
            }
            switch (toState) {

                case STAND:
                    animationState.a(0, "stand", true);
                    animationState.b(1.f);
                    break;
                case RUN:
                    animationState.a(0, "run", true);
                    // The animation speed follows the run speed: a runSpeed equal to speeds[0]
                    // gives 2, and half of it gives 1.
                    animationState.b(2 * config.getRunSpeed() / GameConstants.FaceTable.speeds[0]);
                    break;
                case JUMP:
                    if (this.speaking) {
                        assets.playSound(MathUtils.random(10, 11));
                    }
                    animationState.a(0, "jump", false);
                    animationState.b(1.0f);
                    // The jump push is config.getJumpPower() scaled by body.f(), and it is applied
                    // only when the state first becomes JUMP.
                    float jumpPower = body.f() * config.getJumpPower();
                    body.a(new i(0, jumpPower), body.d(), true);
                    break;
                case CELEBRATE:
                    animationState.a(0, "win_01", true);
                    animationState.b(1.0f);
                    body.a(0, 0);
                    break;
                case SAD:
                    animationState.a(0, "stand", true);
                    animationState.b(1.f);
                    body.a(0, 0);
                    break;
            }
            state = toState;
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // JUMP and CELEBRATE last until an explicit call changes them; every other state follows
        // whether body.e().d is zero.
        if (state != TrollState.JUMP && state != TrollState.CELEBRATE) {
            setState(body.e().d == 0 ? TrollState.STAND : TrollState.RUN);
        }

        i position = body.b();
        // Keeps the whole body width inside the limits: with size.x 0.7 and minX 0, an x of 0.2
        // becomes 0.35. The min check runs first, so it wins when the range is narrower than 0.7.
        if ((position.d - size.x / 2) < minX) {
            position.d = minX + size.x / 2;
        } else if ((position.d + size.x / 2) > maxX) {
            position.d = maxX - size.x / 2;
        }
        body.a(position.d, position.e, 0);

        // The 0.7 offset is half of size.y, the same amount getBounds subtracts to get the bottom
        // edge.
        skeleton.a(body.b().d, body.b().e - 0.7f);
        animationState.a(delta);
        animationState.a(skeleton);
        this.skeleton.b();
        smileyEffect.update(delta);
    }


    protected void createBody() {

        // size.x 0.7 and size.y 1.4 set every dimension of both fixtures below.
        this.size = new Slot(5);
        size.x = 0.7f;
        size.y = 1.4f;

        com.badlogic.gdx.physics.box2d.a_2 def = new com.badlogic.gdx.physics.box2d.a_2();
        def.a = com.badlogic.gdx.physics.box2d.a_2.a_3.DynamicBody;
        body = world.a(def);
        body.c(5);
        body.a(size);

        com.badlogic.gdx.physics.box2d.g fixtureDef = new com.badlogic.gdx.physics.box2d.g();
        fixtureDef.b = 0.0f;

        // The head diameter is 0.56, and the circle is centred at y 0.42 with half the diameter,
        // 0.28, so it spans 0.14 to 0.7.
        float headDiameter = size.x * 0.8f;
        CircleShape circleShape = new CircleShape();
        circleShape.a(new i(0, size.y / 2 - headDiameter / 2));
        circleShape.a(headDiameter / 2);
        fixtureDef.a = circleShape;
        body
                .a(fixtureDef)
                .a(CollisionFilters.trollHeadFilter);
        circleShape.c();

        PolygonShape polygonShape = new PolygonShape();
        // The box is about 0.233 wide and 0.84 tall, centred at y -0.28. It spans -0.7 to 0.14,
        // meeting the head circle with no gap, so together they cover the full 1.4 of size.y.
        float polyW = size.x / 3;
        float polyH = size.y - headDiameter;
        polygonShape.a(
                polyW / 2, /* half width */
                polyH / 2, /* half height */
                /* position */
                new i(0, polyH / 2 + (-size.y / 2)),
                0
        );
        fixtureDef.a = polygonShape;
        body
                .a(fixtureDef)
                .a(CollisionFilters.trollBodyFilter);
        polygonShape.c();
    }


    @Override
    public void a(a_2 batch, float parentAlpha) {
        // True when the troll's x is greater than the ball's x, so the flag passed to the skeleton
        // depends only on which side of the ball the troll is on.
        boolean facingLeft = this.getBody().b().d > this.ball.getBody().b().d;
        skeleton.a(facingLeft);
        renderer.a(batch, skeleton);
        predictMarker.draw(batch);
        smileyEffect.draw(batch, parentAlpha);
    }


    private void setFace(TextureRegion face) {
        headSlot.a(face);
        headSlot.b();
    }

    /**
     * Built fresh on each call. x is the body's x minus 0.35 and the bottom is the body's y minus
     * 0.7. The width is 0.7 and the height is 1.4 + 0.56 = 1.96, taller than size.y.
     */
    public com.badlogic.gdx.math.h getBounds() {
        com.badlogic.gdx.math.h bounds = new com.badlogic.gdx.math.h();
        bounds.c = body.b().d - size.x / 2;
        bounds.d = body.b().e - size.y / 2;
        bounds.e = size.x;
        bounds.f = size.y + size.x * 0.8f;
        return bounds;
    }

    private class PredictPointMarker {

        private i point;

        private TextureRegion texture;

        PredictPointMarker() {
            this.texture = BaseGame.getAssets().getRegion("predictPoint");
        }

        /**
         * Does nothing while point is null; otherwise the region is drawn 0.1 by 0.1, offset 0.05
         * each way so it is centred on point.
         */
        public void draw(a_2 batch) {
            if (point != null) {
                batch.a(texture, point.d - 0.05f, point.e - 0.05f, 0.1f, 0.1f);
            }
        }
    }

    /**
     * jump() calls onJump only when the troll was on the ground.
     */
    public interface TrollListener {

        void onJump();
    }

}
