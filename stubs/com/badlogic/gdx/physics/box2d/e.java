// Stand-in for libGDX's box2d ContactListener.
package com.badlogic.gdx.physics.box2d;

public interface e {
    /** beginContact */
    void a(Contact contact);

    /** endContact */
    void b(Contact contact);

    /** preSolve */
    void a(Contact contact, i oldManifold);

    /** postSolve */
    void a(Contact contact, d impulse);
}
