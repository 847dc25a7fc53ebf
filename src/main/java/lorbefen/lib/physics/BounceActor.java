/*
 * Image moved by its own velocity and held above a floor fixed by centerAt; d and e each forward
 * their value to the superclass, then set the other through super with it rescaled by the region's
 * s and r.
 */
package lorbefen.lib.physics;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.i;

public class BounceActor extends Image {

    private i target = new i();

    private float velocity;
    private float acceleration;

    private final TextureRegion region;

    public BounceActor(TextureRegion region) {
        super(region);
        this.region = region;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public void centerAt(float x, float y) {
        target.d = x;
        target.e = y;
        b(x - k() / 2f);
        c(y - l() / 2f);
    }

    @Override
    public void d(float width) {
        super.d(width);
        super.e(k() * region.s() / region.r());
    }

    @Override
    public void e(float height) {
        super.e(height);
        super.d(l() * region.r() / region.s());
    }

    @Override
    public void a(float dt) {
        super.a(dt);
        // Velocity falls by twice the acceleration per second: acceleration 10 and dt 0.016 lower
        // it by 0.32.
        velocity += -acceleration * 2 * dt;
        c(j() + velocity * dt);
        // On reaching the floor it snaps there, and velocity restarts at acceleration.
        if (j() <= target.e - l() / 2f) {
            c(target.e - l() / 2f);
            velocity = acceleration;
        }
    }
}
