/*
 * Transition that slides two copies of one texture region in from the sides until they overlap,
 * then slides them back out. layoutStages places the doors just outside each side of the view.
 * updateEntering moves them inward until their overlap ratio reaches the factor, which fires the
 * midpoint. updateExiting moves them outward until either door is past its edge, which ends the
 * transition.
 */
package lorbefen.lib.core.stage;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DoorTransition extends Transition {

    private final Image leftDoor;
    private final Image rightDoor;
    private final TextureRegion region;

    private final float slideDistance;
    private final float overlap;

    public DoorTransition(TextureRegion region, float overlapFactor, float secondsToClose) {
        this.region = region;
        this.overlap = overlapFactor;

        leftDoor = new Image(region);
        rightDoor = new Image(region);

        final a_2 camera = k();
        // Sized so that two doors overlapping by the factor span the view. For camera.j of 1000
        // and overlap 0.2, width = 1000 / 1.8 ≈ 555.6, and 555.6 × (2 − 0.2) = 1000.
        final float width = camera.j / (2 - overlap);
        final float height = camera.k;
        // The larger ratio is used, so the scaled door covers at least that width and that height
        // and may run past one of them.
        float scale = Math.max(width / region.r(), height / region.s());
        leftDoor.c(leftDoor.k() * scale, leftDoor.l() * scale);
        rightDoor.c(rightDoor.k() * scale, rightDoor.l() * scale);
        rightDoor.d(rightDoor.k() / 2, rightDoor.l() / 2);
        rightDoor.f(180);

        // Speed per second at which a door travels twice its own width in secondsToClose. For
        // example, a 555.6-wide door closing in 0.5 s moves about 2222.4 per second.
        slideDistance = leftDoor.k() * 2 / secondsToClose;

        b(rightDoor);
        b(leftDoor);
    }

    @Override
    public void layoutStages() {
        final a_2 camera = k();
        leftDoor.a(
            camera.a.a - camera.j / 2 - leftDoor.k(),
            camera.a.b - camera.k / 2
        );

        rightDoor.a(
            camera.a.a + camera.j / 2,
            camera.a.b - camera.k / 2
        );
    }

    @Override
    protected void updateEntering(float delta) {
        // The doors keep moving while the ratio is below overlap. The first frame that meets it
        // calls finishEntering, which fires the midpoint and switches to exiting, so this method
        // is not called again.
        if ((leftDoor.i() + leftDoor.k() - rightDoor.i()) / leftDoor.k() < overlap) {
            leftDoor.a(leftDoor.i() + slideDistance * delta, leftDoor.j());
            rightDoor.a(rightDoor.i() - slideDistance * delta, rightDoor.j());
        } else {
            finishEntering();
        }
    }

    @Override
    protected void updateExiting(float delta) {
        final a_2 camera = k();
        if (
            leftDoor.i() + leftDoor.k() > camera.a.a - camera.j / 2 &&
            rightDoor.i() < camera.a.a + camera.j / 2
        ) {
            leftDoor.a(leftDoor.i() - slideDistance * delta, leftDoor.j());
            rightDoor.a(rightDoor.i() + slideDistance * delta, rightDoor.j());
        } else {
            // Ending here fires onTransitionEnd and returns the state to idle, so updateExiting is
            // not called again.
            cancelTransition();
        }
    }
}
