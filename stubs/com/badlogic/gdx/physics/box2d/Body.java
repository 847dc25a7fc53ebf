// Stand-in for libGDX's box2d Body: wraps a jbox2d Body; vector getters return fresh copies.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.i;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.FixtureDef;

public class Body {
    private final org.jbox2d.dynamics.Body body;
    private Object userData;

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    private static Vector2 copy(Vec2 v) {
        return new Vector2(v.x, v.y);
    }

    /** createFixture */
    public Fixture a(g def) {
        // Only shape, friction, restitution and density reach jbox2d; its sensor flag and filter
        // stay at jbox2d's defaults until set on the returned Fixture.
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = def.a.shape;
        fixtureDef.friction = def.b;
        fixtureDef.restitution = def.c;
        fixtureDef.density = def.d;
        return new Fixture(this, body.createFixture(fixtureDef));
    }

    /** createFixture */
    public Fixture a(Shape shape, float density) {
        return new Fixture(this, body.createFixture(shape.shape, density));
    }

    /** setUserData */
    public void a(Object userData) {
        this.userData = userData;
    }

    /** getUserData */
    public Object l() {
        return userData;
    }

    /** getPosition */
    public Vector2 b() {
        return copy(body.getPosition());
    }

    /** getAngle, in radians */
    public float c() {
        return body.getAngle();
    }

    /** getWorldCenter */
    public Vector2 d() {
        return copy(body.getWorldCenter());
    }

    /** getLinearVelocity */
    public Vector2 e() {
        return copy(body.getLinearVelocity());
    }

    /** getMass */
    public float f() {
        return body.getMass();
    }

    /** getGravityScale */
    public float k() {
        return body.getGravityScale();
    }

    /** setTransform */
    public void a(i position, float angle) {
        body.setTransform(new Vec2(position.d, position.e), angle);
    }

    /** setTransform */
    public void a(float x, float y, float angle) {
        body.setTransform(new Vec2(x, y), angle);
    }

    /** setLinearVelocity */
    public void a(i velocity) {
        body.setLinearVelocity(new Vec2(velocity.d, velocity.e));
    }

    /** setLinearVelocity */
    public void a(float x, float y) {
        body.setLinearVelocity(new Vec2(x, y));
    }

    /** setAngularVelocity */
    public void a(float omega) {
        body.setAngularVelocity(omega);
    }

    /**
     * setActive: an inactive body neither moves nor collides, so the served ball hangs in place
     * until a troll's jump activates it.
     */
    public void a(boolean active) {
        body.setActive(active);
    }

    /** setAngularDamping */
    public void b(float damping) {
        body.setAngularDamping(damping);
    }

    /** setGravityScale */
    public void c(float scale) {
        body.setGravityScale(scale);
    }

    /** applyLinearImpulse */
    public void a(i impulse, i point, boolean wake) {
        if (wake || body.isAwake()) {
            body.applyLinearImpulse(new Vec2(impulse.d, impulse.e), new Vec2(point.d, point.e));
        }
    }
}
