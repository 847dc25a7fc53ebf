/*
 * Builds the move and jump pads for one Troll and turns their state into troll calls each frame.
 * a(delta) runs the group's own update, then the AiController if one is set, then hands MovePad's
 * direction to troll.steer. The AI moves the troll by calling MovePad's listener with synthetic
 * touchDown and touchUp coordinates, so it shares the same pressed and touchPosition state as a
 * finger. Jumps from the AI or from JumpPad go straight to troll.jump. PadButton holds the shared
 * touch state and draws a pad's highlight only while pressed.
 */
package com.lorbefen.supertroll.volleyball.common.game.controls;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Vector2;
import com.lorbefen.supertroll.volleyball.common.game.ai.AiController;
import com.lorbefen.supertroll.volleyball.common.game.troll.Troll;
import lorbefen.lib.game.BaseGame;

public class TouchControls extends Group {
    private final Troll troll;
    /**
     * Optional; when null, a(delta) acts on touch input alone.
     */
    private AiController aiController;

    public void setAiController(AiController aiController) {
        this.aiController = aiController;
    }

    public TouchControls(Troll troll) {
        this.troll = troll;
        // The pads are created here, before p() reads them for layout.
        this.movePad = new MovePad(
                BaseGame.getAssets().getDrawable("bg_alpha"),
                BaseGame.getAssets().getDrawable("gamePadLeft"),
                BaseGame.getAssets().getDrawable("gamePadRight")
        );
        b(movePad);
        this.jumpPad = new JumpPad(
                BaseGame.getAssets().getDrawable("bg_alpha"),
                BaseGame.getAssets().getDrawable("gamePadUp")
        );
        b(jumpPad);
    }

    @Override
    protected void p() {
        // movePad gets b(0) and jumpPad gets b(k() / 2), while both take the same k() / 2 and l()
        // arguments to c.
        movePad.b(0);
        movePad.c(k() / 2, l());
        jumpPad.b(k() / 2);
        jumpPad.c(k() / 2, l());
        super.p();
    }

    private MovePad movePad;
    private JumpPad jumpPad;

    public void jump() {
        // Calls troll.jump directly, so JumpPad's pressed flag stays as it was and no highlight is
        // drawn for an AI jump.
        troll.jump();
    }

    public void pressLeft() {
        // A synthetic press at x 0 falls in the left half, so MovePad's touchDown sets direction.d to -1.
        movePad.getInputListener().touchDown(null,
                0, 0, 0, 0);
    }

    public void pressRight() {
        // x equal to movePad.k() is never below k() / 2 for a non-negative k(), so direction.d
        // becomes 1.
        movePad.getInputListener().touchDown(null,
                movePad.k(), 0, 0, 0);
    }

    public void release() {
        // This clears pressed and puts touchPosition.d back to 0, so direction.d returns to 0.
        movePad.getInputListener().touchUp(null,
                0, 0, 0, 0);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // update may press or release MovePad here, but direction is written only in MovePad.a.
        // Such a change reaches steer once MovePad.a has run again.
        if (aiController != null){
            aiController.update(delta);
        }

        troll.steer(movePad.getDirection());
    }

    private class MovePad extends PadButton {
        private final Image leftIcon;
        private final Image rightIcon;
        /**
         * Only d is set: -1 or 1 while pressed, 0 otherwise.
         */
        private final Vector2 direction;

        public Vector2 getDirection() {
            return direction;
        }

        MovePad(Drawable background, Drawable leftIcon, Drawable rightIcon) {
            super(background);
            this.leftIcon = new Image(leftIcon);
            this.rightIcon = new Image(rightIcon);
            b(this.leftIcon);
            b(this.rightIcon);
            direction = new Vector2();
        }

        @Override
        protected void p() {
            // Chosen so that leftIcon.l() * scale equals 0.8 * 0.6 = 0.48; an l() of 2 gives scale
            // 0.24. k() is scaled by the same factor, and rightIcon reuses this scale.
            float scale = (0.8f * 0.6f) / this.leftIcon.l();
            this.leftIcon.c(this.leftIcon.k() * scale,
                    this.leftIcon.l() * scale);
            // Subtracting half an icon's k() puts its middle at k() / 4 for the left icon and k()
            // * 3 / 4 for the right; 0.3 is half of the 0.6 used when drawing the pad.
            this.leftIcon.a(k() / 4 - this.leftIcon.k() / 2,
                    0.3f - this.leftIcon.l() / 2);

            this.rightIcon.c(this.rightIcon.k() * scale,
                    this.rightIcon.l() * scale);
            this.rightIcon.a(k() * 3 / 4 - this.rightIcon.k() / 2,
                    0.3f - this.leftIcon.l() / 2);
            super.p();
        }

        @Override
        protected void drawPad(com.badlogic.gdx.graphics.g2d.a_2 batch,
                               float parentAlpha) {
            // Uses the same k() / 2 test as a(delta), so the highlighted half matches the
            // direction sent to steer. touchPosition.d 0 draws from i(); a value at or past k() /
            // 2 draws from i() + k() / 2.
            if (touchPosition.d < k() / 2)
                this.background.a(batch, i(), j(), k() / 2f, 0.6f);
            else
                this.background.a(batch, i() + k() / 2f, j(), k() / 2f, 0.6f);
        }

        @Override
        public void a(float delta) {
            super.a(delta);
            if (pressed) {
                // With k() 4, touchPosition.d 1.5 gives -1 and 2 gives 1, so dragging across the
                // middle flips direction while the pad is still pressed.
                direction.d = touchPosition.d < k() / 2f ? -1 : 1;
            } else {
                direction.d = 0;
            }
        }
    }

    private class JumpPad extends PadButton {
        private final Image icon;

        JumpPad(Drawable background, Drawable icon) {
            super(background);
            this.icon = new Image(icon);
            b(this.icon);
            // The jump fires on touchDown rather than on release.
            a(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    troll.jump();
                    return true;
                }

            });
        }

        @Override
        protected void p() {
            float scale = (0.8f * 0.6f) / this.icon.l();
            this.icon.c(this.icon.k() * scale,
                    this.icon.l() * scale);
            // Centred on k() / 2 in the same way MovePad's icons are centred on their quarters.
            this.icon.a(k() / 2 - this.icon.k() / 2,
                    0.3f - this.icon.l() / 2);
            super.p();
        }

        @Override
        protected void drawPad(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
            // Highlights the full k() width at the same 0.6 used by MovePad.
            this.background.a(batch, i(), j(), k(), 0.6f);
        }
    }

    private abstract class PadButton extends Group {

        /**
         * Real touches and TouchControls' synthetic calls both set pressed and touchPosition.d;
         * only d of touchPosition is ever used.
         */
        protected boolean pressed;
        protected Vector2 touchPosition = new Vector2();

        protected final float scale = 0.8f;
        protected final Drawable background;

        PadButton(Drawable background) {
            this.background = background;
            // Kept in a field so TouchControls can call its handlers directly on behalf of the AI.
            inputListener = new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PadButton.this.pressed = true;
                    touchPosition.d = x;
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    touchPosition.d = x;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // touchUp ignores its arguments and resets d to 0, which is why release can
                    // pass all zeros.
                    PadButton.this.pressed = false;
                    touchPosition.d = 0;
                }
            };
            a(inputListener);
        }

        private final ClickListener inputListener;

        public ClickListener getInputListener() {
            return inputListener;
        }

        @Override
        public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
            super.a(batch, parentAlpha);

            // drawPad runs only while pressed, after super.a(batch, parentAlpha).
            if (pressed) {
                drawPad(batch, parentAlpha);
            }
        }

        /**
         * Each subclass decides which part of the pad to highlight with background.
         */
        protected abstract void drawPad(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha);
    }
}
