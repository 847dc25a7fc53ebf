/*
 * Shows a randomly chosen win or lose face at the troll's x and animates it with a short tween
 * timeline. show() picks and sizes the face, reads the troll's bounds and starts a timeline on a
 * private TweenManager. update() must be called each frame to advance that timeline. draw() reads
 * the alpha and scale that the timeline writes through the nested accessor. setTroll() has to be
 * called before show(), because show() reads the troll's bounds.
 */
package com.lorbefen.supertroll.volleyball.common.game.troll;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.lorbefen.supertroll.volleyball.common.Assets;
import lorbefen.lib.game.BaseGame;

import java.util.ArrayList;
import java.util.List;

public class SmileyEffect {

    /**
     * Both lists are filled once in the constructor with six regions each, and show() picks among
     * them by index.
     */
    private final List<TextureRegion> winFaces = new ArrayList<>();
    private final List<TextureRegion> loseFaces = new ArrayList<>();
    private TextureRegion currentFace;

    private final Assets assets;

    private final TweenManager tweenManager;
    private Troll troll;

    private float centerX;
    private float baseY;

    private float widthScale;

    private float heightScale;

    /**
     * alpha and scale start at 0 and are written only by the accessor while a timeline runs. After
     * the fade, alpha stays at 0 while currentFace stays set, so draw keeps drawing the face at
     * alpha 0.
     */
    private float alpha;

    private float scale;

    public SmileyEffect() {
        this.assets = (Assets) BaseGame.getAssets();
        winFaces.add(assets.region("smiley_win_1"));
        winFaces.add(assets.region("smiley_win_2"));
        winFaces.add(assets.region("smiley_win_3"));
        winFaces.add(assets.region("smiley_win_4"));
        winFaces.add(assets.region("smiley_win_5"));
        winFaces.add(assets.region("smiley_win_6"));
        loseFaces.add(assets.region("smiley_lose_1"));
        loseFaces.add(assets.region("smiley_lose_2"));
        loseFaces.add(assets.region("smiley_lose_3"));
        loseFaces.add(assets.region("smiley_lose_4"));
        loseFaces.add(assets.region("smiley_lose_5"));
        loseFaces.add(assets.region("smiley_lose_6"));

        tweenManager = new TweenManager();
        // The accessor is registered for the class as a whole, so each new instance registers it
        // again. It handles the tween types 1 and 2 that show() uses.
        Tween.registerAccessor(SmileyEffect.class, new SmileyTweenAccessor());
        // The face's vertical centre is fixed here; for a box2dHeight of 9 it sits at 6.
        baseY = BaseGame.getViewport().box2dHeight / 1.5f;
    }

    public void show(boolean win) {
        if (win) {
            // MathUtils.random(int, int) includes both ends, so 0 to size - 1 can pick any of the
            // six faces.
            currentFace = winFaces.get(MathUtils.random(0, winFaces.size() - 1));
        } else {
            currentFace = loseFaces.get(MathUtils.random(0, loseFaces.size() - 1));
        }
        heightScale = 1.5f;
        // Height is fixed at 1.5 and width keeps the proportion of r() to s(); for r() 64 and s()
        // 32 the width is 3.0.
        widthScale = heightScale * currentFace.r() / currentFace.s();
        com.badlogic.gdx.math.h trollBounds = troll.getBounds();
        // In getBounds, c is the body's x minus half the width and e is that width, so this sum is
        // the troll body's x.
        centerX = trollBounds.c + trollBounds.e / 2;
        // Alpha jumps to 1 and scale to 0.9, then scale grows to 1.1 and settles at 1.0 over 0.1 s
        // each. It holds for 1.5 s, then alpha fades to 0 in 0.2 s, 1.9 s in all. A new show()
        // starts another timeline on the same manager without stopping the old one.
        Timeline
                .createSequence()
                .beginSequence()
                .push(Tween.set(this, 1).target(1f))
                .push(Tween.set(this, 2).target(0.9f))
                .push(Tween.to(this, 2, 0.1f).target(1.1f))
                .push(Tween.to(this, 2, 0.1f).target(1.0f))
                .pushPause(1.5f)
                .push(Tween.to(this, 1, 0.2f).target(0f))
                .end()
                .start(tweenManager);
    }

    public void setTroll(Troll troll) {
        this.troll = troll;
    }

    public void update(float delta) {
        // Without this per-frame call the tweens never advance, and alpha and scale keep their
        // last values.
        tweenManager.update(delta);
    }

    /**
     * Does nothing until the first show(). The rectangle is centred on (centerX, baseY);
     * widthScale 1.5 at scale 1.1 gives a width of 1.65 and a left edge at centerX - 0.825.
     */
    public void draw(a_2 batch, float parentAlpha) {
        if (currentFace != null) {
            b color = batch.d();
            // Kept so that the call after drawing the face can pass this value back in place of
            // alpha.
            float batchAlpha = color.L;
            batch.a(color.I, color.J, color.K, alpha);
            float faceW = widthScale * scale;
            float faceH = heightScale * scale;
            float faceX = centerX - faceW / 2f;
            float faceY = baseY - faceH / 2f;
            batch.a(currentFace, faceX, faceY, faceW, faceH);
            batch.a(color.I, color.J, color.K, batchAlpha);
        }
    }

    // Tween type 1 drives alpha, tween type 2 drives scale.
    private class SmileyTweenAccessor implements TweenAccessor<SmileyEffect> {

        @Override
        public int getValues(SmileyEffect target, int tweenType, float[] returnValues) {
            // Returns how many values were written: one for types 1 and 2, none for any other
            // type.
            switch (tweenType) {
                case 1: {
                    returnValues[0] = target.alpha;
                    return 1;
                }
                case 2: {
                    returnValues[0] = target.scale;
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public void setValues(SmileyEffect target, int tweenType, float[] newValues) {
            // Any other tween type leaves the target unchanged.
            switch (tweenType) {
                case 1: {
                    target.alpha = newValues[0];
                    return;
                }
                case 2: {
                    target.scale = newValues[0];
                    return;
                }
            }
        }
    }
}
