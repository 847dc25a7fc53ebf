// Stand-in for libGDX's box2d Contact: the two Fixture wrappers of a jbox2d contact.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final Fixture fixtureA, fixtureB;

    Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        fixtureA = (Fixture) contact.getFixtureA().getUserData();
        fixtureB = (Fixture) contact.getFixtureB().getUserData();
    }

    /** getFixtureA */
    public Fixture b() {
        return fixtureA;
    }

    /** getFixtureB */
    public Fixture c() {
        return fixtureB;
    }
}
