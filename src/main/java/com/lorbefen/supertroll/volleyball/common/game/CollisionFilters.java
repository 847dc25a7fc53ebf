package com.lorbefen.supertroll.volleyball.common.game;

/**
 * Bit values: netFilter.b = 10 is trollFilter.a (2) plus groundFilter.a (8). groundFilter.b = 5 is
 * ballFilter.a (1) plus netFilter.a (4).
 */
public class CollisionFilters {
    public static final com.badlogic.gdx.physics.box2d.f
            ballFilter = new com.badlogic.gdx.physics.box2d.f(),
            trollFilter = new com.badlogic.gdx.physics.box2d.f(),
            netFilter = new com.badlogic.gdx.physics.box2d.f(),
            groundFilter = new com.badlogic.gdx.physics.box2d.f();

    static {
        ballFilter.a = 1;
        ballFilter.b = 8;

        trollFilter.a = 2;
        trollFilter.b = 4;

        netFilter.a = 4;
        netFilter.b = 10;

        groundFilter.a= 8;
        groundFilter.b = 5;
    }
}
