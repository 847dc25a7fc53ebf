// Stand-in for libGDX's box2d Fixture: wraps a jbox2d Fixture, whose user data points back here.
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.dynamics.Filter;

public class Fixture {
    private final Body body;
    private final org.jbox2d.dynamics.Fixture fixture;
    private Object userData;

    Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
        this.body = body;
        this.fixture = fixture;
        fixture.setUserData(this);
    }

    /** setFilterData (copied) */
    public void a(f filter) {
        Filter data = new Filter();
        data.categoryBits = filter.a & 0xFFFF;
        data.maskBits = filter.b & 0xFFFF;
        fixture.setFilterData(data);
    }

    /** setUserData */
    public void a(Object userData) {
        this.userData = userData;
    }

    /** setFriction */
    public void a(float friction) {
        fixture.setFriction(friction);
    }

    /** setSensor */
    public void a(boolean sensor) {
        fixture.setSensor(sensor);
    }

    /** getBody */
    public Body d() {
        return body;
    }
}
