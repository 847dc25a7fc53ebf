// Stand-in for libGDX's box2d World: hands the simulation on to a jbox2d World.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;

public class World {
    private final org.jbox2d.dynamics.World world;

    public World(com.badlogic.gdx.math.i gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
        world.setAllowSleep(doSleep);
    }

    /** createBody */
    public Body a(a_2 def) {
        // Only the type and position reach jbox2d; every other body setting stays at jbox2d's
        // BodyDef defaults.
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = def.a == a_2.a_3.DynamicBody ? BodyType.DYNAMIC
                : def.a == a_2.a_3.KinematicBody ? BodyType.KINEMATIC : BodyType.STATIC;
        bodyDef.position.set(def.b.d, def.b.e);
        return new Body(world.createBody(bodyDef));
    }

    /**
     * setContactListener: jbox2d's callbacks reach the listener with Contact wrappers whose
     * fixtures are our Fixture objects. They run inside step(), while the world is locked.
     */
    public void a(final e listener) {
        // preSolve and postSolve receive these same two objects every time, and jbox2d's
        // oldManifold and contactImpulse are never copied into them, unlike libGDX, which passes
        // the solver's data.
        final i manifold = new i();
        final d impulse = new d();
        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.a(new Contact(contact));
            }

            @Override
            public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.b(new Contact(contact));
            }

            @Override
            public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
                listener.a(new Contact(contact), manifold);
            }

            @Override
            public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse contactImpulse) {
                listener.a(new Contact(contact), impulse);
            }
        });
    }

    /** step */
    public void a(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }

    /** getGravity, a fresh copy */
    public Vector2 b() {
        Vec2 gravity = world.getGravity();
        return new Vector2(gravity.x, gravity.y);
    }
}
