/*
 * Extends the scene2d Stage with active and paused flags that UIScreen reads each frame. A tween
 * manager is advanced in a before the superclass step, so tweens started on this stage move with
 * its own updates. Every construction registers a position accessor for BaseStage, which lets
 * slideOutRight and slideOutLeft tween the stage under type 1. The no-argument constructor builds
 * its viewport from the game's UI width and height.
 */
package lorbefen.lib.core.stage;

import com.badlogic.gdx.scenes.scene2d.Stage;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;

import lorbefen.lib.game.BaseGame;

public class BaseStage extends Stage {

    protected boolean active;
    protected boolean paused;
    protected final TweenManager tweenManager;

    public BaseStage(com.badlogic.gdx.utils.c.c viewport) {
        super(viewport, BaseGame.getSpriteBatch());
        this.active = true;
        this.paused = false;
        this.tweenManager = new TweenManager();

        // Runs on every construction; registering again for the same class replaces the earlier
        // accessor.
        Tween.registerAccessor(BaseStage.class, new PositionAccessor());
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean pause) {
        paused = pause;
    }

    // Tween type 1 drives the camera's x position
    private class PositionAccessor implements TweenAccessor<BaseStage> {
        @Override
        public void setValues(BaseStage target, int tweenType, float[] newValues) {
            switch (tweenType) {
                case 1:
                    target.k().a.a = newValues[0];
                    break;
            }
        }

        @Override
        public int getValues(BaseStage target, int tweenType, float[] returnValues) {
            switch (tweenType) {
                case 1:
                    returnValues[0] = target.k().a.a;
                    // Type 1 carries one value. Any other type reports zero values, and setValues
                    // ignores it.
                    return 1;
            }
            return 0;
        }
    }

    public BaseStage() {
        this(new com.badlogic.gdx.utils.c.b(BaseGame.getViewport().uiWidth, BaseGame.getViewport().uiHeight));
    }

    @Override
    public void a(float delta) {
        // Tweens advance before the superclass step, so the values they set are in place for that
        // step.
        tweenManager.update(delta);
        super.a(delta);
    }

    public void slideOutRight(float speed) {
        // speed is used as the tween duration, so a larger value gives a slower slide. The target
        // is k().a.a plus k().j, read once when the tween is created.
        Timeline.createSequence().beginSequence().push(Tween.to(this, 1, speed).target(k().a.a + k().j)).end().start(tweenManager);
    }

    public void slideOutLeft(float speed) {
        // Same as slideOutRight, but subtracts k().j to move the other way.
        Timeline.createSequence().beginSequence().push(Tween.to(this, 1, speed).target(k().a.a - k().j)).end().start(tweenManager);
    }
}
