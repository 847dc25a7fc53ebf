package lorbefen.lib.core.stage;

import com.badlogic.gdx.f.a.h;

import a.a.e;

import lorbefen.lib.game.BaseGame;

public class BaseStage extends h {

    protected boolean active;
    protected boolean paused;
    protected final a.a.h tweenManager;

    public BaseStage(com.badlogic.gdx.utils.c.c viewport) {
        super(viewport, BaseGame.getSpriteBatch());
        this.active = true;
        this.paused = false;
        this.tweenManager = new a.a.h();

        // This runs on every construction, so the same accessor class is registered again for each
        // instance.
        a.a.d.a(BaseStage.class, new PositionAccessor());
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
    private class PositionAccessor implements e<BaseStage> {
        @Override
        public void b(BaseStage target, int tweenType, float[] newValues) {
            switch (tweenType) {
                case 1:
                    target.k().a.a = newValues[0];
                    break;
            }
        }

        @Override
        public int a(BaseStage target, int tweenType, float[] returnValues) {
            switch (tweenType) {
                case 1:
                    returnValues[0] = target.k().a.a;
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
        // The tweens advance before super.a, so tweened values apply within the same call.
        tweenManager.a(delta);
        super.a(delta);
    }

    public void slideOutRight(float speed) {
        // speed is the tween duration. The tween only advances while this stage's a(float) runs,
        // so UIScreen freezes it while the stage is paused.
        a.a.c.m().n().a(a.a.d.a(this, 1, speed).d(k().a.a + k().j)).o().a(tweenManager);
    }

    public void slideOutLeft(float speed) {
        a.a.c.m().n().a(a.a.d.a(this, 1, speed).d(k().a.a - k().j)).o().a(tweenManager);
    }
}
