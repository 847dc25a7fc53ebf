/*
 * Sorts contact begins into at most one ContactEvent between resets. The constructor registers the
 * tracker with the world, and a(Contact) records troll, ball and floor-sensor bodies by their Slot
 * ids, then sets state once a pair matches. The owner reads state and bodies, then calls reset
 * before the next step. Bodies from earlier contacts stay recorded until reset, so two separate
 * contacts can together form a pair.
 */
package com.lorbefen.supertroll.volleyball.common.game;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.d;
import com.badlogic.gdx.physics.box2d.i;

import lorbefen.lib.physics.Slot;

public class ContactTracker implements com.badlogic.gdx.physics.box2d.e {

    private static final String TAG = ContactTracker.class.getSimpleName();

    public enum ContactEvent {
        NONE,
        TROLL_LANDED,
        BALL_HIT_FLOOR,
        TROLL_HIT_BALL
    }

    private ContactEvent state = ContactEvent.NONE;
    /**
     * Millisecond time of the last reported troll-ball hit; a new hit within 50 ms of it sets no
     * state.
     */
    private long lastHitTime;

    public ContactEvent getState() {
        return state;
    }

    public Body getTrollBody() {
        return trollBody;
    }

    public Body getBallBody() {
        return ballBody;
    }

    private Contact contact = null;

    private Body trollBody = null;
    private Body floorBody = null;
    private Body ballBody = null;

    private boolean enabled = true;

    public ContactTracker(World world) {
        world.a(this);
    }

    public void reset() {
        state = ContactEvent.NONE;

        trollBody = null;
        ballBody = null;
        floorBody = null;
    }

    @Override
    public void a(Contact contact) {
        if(!enabled) {
            return;
        }

        // Only the first event between resets is kept; later contacts are ignored, body recording
        // included.
        if(state != ContactEvent.NONE) {
            return;
        }

        Body bodyA = contact.b().d();
        Body bodyB = contact.c().d();

        // Every body in a contact must carry a Slot as l(), or the cast or the id read fails.
        Slot slotA = (Slot) bodyA.l();
        Slot slotB = (Slot) bodyB.l();

        // body ids: 5 = troll, 1 = ball, 3 = floor sensor
        if(slotA.id == 5) {
            trollBody = bodyA;
        }

        if(slotB.id == 5) {
            trollBody = bodyB;
        }

        if(slotA.id == 1) {
            ballBody = bodyA;
        }

        if(slotB.id == 1) {
            ballBody = bodyB;
        }

        if(slotA.id == 3) {
            floorBody = bodyA;
        }

        if(slotB.id == 3) {
            floorBody = bodyB;
        }

        // Landing wins over ball-on-floor, which wins over a hit, so with troll, ball and sensor
        // all recorded the event is TROLL_LANDED.
        if(trollBody != null && floorBody != null) {
            this.contact = contact;
            state = ContactEvent.TROLL_LANDED;
        } else if(ballBody != null && floorBody != null) {
            this.contact = contact;
            state = ContactEvent.BALL_HIT_FLOOR;
        } else if(ballBody != null && trollBody != null &&
                System.currentTimeMillis() - lastHitTime > 50) {
            lastHitTime = System.currentTimeMillis();
            this.contact = contact;
            state = ContactEvent.TROLL_HIT_BALL;
        }
    }

    @Override
    public void b(Contact contact) {
        if(!enabled) {
            return;
        }
    }

    @Override
    public void a(Contact contact, i manifold) {
        if(!enabled) {
            return;
        }
    }

    @Override
    public void a(Contact contact, d impulse) {
        if(!enabled) {
            return;
        }
    }
}
