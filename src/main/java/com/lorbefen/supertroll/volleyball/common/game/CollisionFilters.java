/*
 * Holds the four shared filter instances that the ball, net, court walls and floor sensor fixtures
 * attach; the static block sets their values once.
 */
package com.lorbefen.supertroll.volleyball.common.game;

/**
 * Bit values: ballFilter.b = 10 is trollHeadFilter.a (2) plus groundFilter.a (8). groundFilter.b = 5 is
 * trollBodyFilter.a (1) plus ballFilter.a (4).
 */
public class CollisionFilters {
    public static final com.badlogic.gdx.physics.box2d.f
            trollBodyFilter = new com.badlogic.gdx.physics.box2d.f(),
            trollHeadFilter = new com.badlogic.gdx.physics.box2d.f(),
            ballFilter = new com.badlogic.gdx.physics.box2d.f(),
            groundFilter = new com.badlogic.gdx.physics.box2d.f();

    static {
        trollBodyFilter.a = 1;
        // Each b here pairs with another filter's a: trollBodyFilter.b = 8 is groundFilter.a,
        // trollHeadFilter.b = 4 is ballFilter.a.
        trollBodyFilter.b = 8;

        trollHeadFilter.a = 2;
        trollHeadFilter.b = 4;

        ballFilter.a = 4;
        ballFilter.b = 10;

        groundFilter.a= 8;
        groundFilter.b = 5;
    }
}
