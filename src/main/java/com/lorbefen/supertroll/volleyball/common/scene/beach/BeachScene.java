/*
 * Beach background stage with a background image, eight wave images and a ship image, where each
 * wave and the ship bob up and down forever through looping tween timelines on the stage's
 * tweenManager. All of these tweens go through ActorYAccessor, which tweens the value read by j()
 * and written by c().
 */
package com.lorbefen.supertroll.volleyball.common.scene.beach;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.MathUtils;
import com.lorbefen.supertroll.volleyball.common.Assets;

import java.util.ArrayList;
import java.util.List;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;

public class BeachScene extends BaseStage {

    private final Assets assets;
    private Image background;
    private Image ship;
    private List<Image> waves;

    public BeachScene() {
        super();

        assets = (Assets) BaseGame.getAssets();

        // background
        background = new Image(assets.texture("bg_beach_bg"));
        background.c(k().j, k().k);
        b(background);

        // Kept ahead of addWaves and addShip, because both build tweens over images through Tween.to
        // and this accessor is registered for that class.
        Tween.registerAccessor(Image.class, new ActorYAccessor());

        addWaves();
        addShip();
    }

    private void addShip() {
        ship = new Image(assets.texture("bg_beach_ship"));
        // An int from 100 to 1200 inclusive, so the ship's starting x differs from one scene to
        // the next.
        ship.b(MathUtils.random(100, 1200));
        ship.c(420);
        b(ship);

        // Rises by 10 over a duration of 1 and returns over a duration of 1; repeat(-1, 0) loops
        // this endlessly with no delay between cycles.
        Timeline.createSequence()
                .beginSequence()
                .push(Tween.to(ship, 0, 1)
                        .target(ship.j() + 10f))
                .push(Tween.to(ship, 0, 1)
                        .target(ship.j()))
                .end()
                .repeat(-1, 0)
                .start(tweenManager);
    }

    private void addWaves() {
        waves = new ArrayList<Image>();

        // wave1
        addWave(50, 400, "bg_beach_wave1");

        // wave2
        addWave(150, 250, "bg_beach_wave2");

        // wave3
        addWave(400, 320, "bg_beach_wave3");

        // wave1
        addWave(750, 420, "bg_beach_wave1");

        // wave2
        addWave(900, 250, "bg_beach_wave2");

        // wave3
        addWave(1100, 350, "bg_beach_wave3");

        // wave1
        addWave(1300, 300, "bg_beach_wave1");

        // wave1
        addWave(1400, 400, "bg_beach_wave1");
    }

    /**
     * Places one wave at x, y, records it in waves and starts its own endless bob. After a random
     * pause of up to 1 it rises by a random whole number from 5 to 10 and returns, each step
     * lasting 1, so the waves move out of step with each other.
     */
    private void addWave(int x, int y, String asset) {
        Image wave = new Image(assets.texture(asset));
        wave.b(x);
        wave.c(y);
        b(wave);
        waves.add(wave);

        // action
        Timeline.createSequence()
                .pushPause(MathUtils.random(1f))
                .beginSequence()
                .push(Tween.to(wave, 0, 1)
                        .target(wave.j() + MathUtils.random(5, 10)))
                .push(Tween.to(wave, 0, 1)
                        .target(wave.j()))
                .end()
                .repeat(-1, 0)
                .start(tweenManager);
    }

    // tweens the image's y position, whatever the tween type
    private class ActorYAccessor implements TweenAccessor<Image> {

        /**
         * tweenType is ignored, so the type 0 used by every tween here works; it returns 1 because
         * one value is tweened.
         */
        @Override
        public int getValues(Image target, int tweenType, float[] values) {
            values[0] = target.j();
            return 1;
        }

        @Override
        public void setValues(Image target, int tweenType, float[] values) {
            target.c(values[0]);
        }
    }
}
