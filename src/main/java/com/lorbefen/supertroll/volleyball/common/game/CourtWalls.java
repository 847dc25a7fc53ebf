/*
 * Builds the static court once at construction: one body with three fixtures and a separate
 * floor-sensor body just above the lowest one. The two bodies carry Slot ids 2 and 3 and take
 * groundFilter, whose b pairs with trollBodyFilter and ballFilter; ContactTracker treats id 3 as
 * the floor.
 */
package com.lorbefen.supertroll.volleyball.common.game;

import com.badlogic.gdx.math.i;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import lorbefen.lib.physics.Slot;

class CourtWalls extends com.badlogic.gdx.f.a.b_2 {
    private final World world;

    private Slot wallMaterial;

    private Slot floorSensorSlot;

    private Body groundBody;
    private Body floorSensorBody;

    CourtWalls(com.badlogic.gdx.utils.c.c viewport, World world) {
        this.world = world;
        buildWalls(viewport);
        // buildFloorSensor reads wallMaterial.x, so it must run after buildWalls, which creates
        // wallMaterial.
        buildFloorSensor(viewport);
    }

    private void buildWalls(com.badlogic.gdx.utils.c.c viewport) {
        wallMaterial = new Slot(2);
        wallMaterial.x = viewport.b();
        // With viewport.c() = 6 this is 60, and both side fixtures get half of it, 30, with
        // localRect.e also 30.
        wallMaterial.y = viewport.c() * 10;

        com.badlogic.gdx.physics.box2d.a_2 def = new com.badlogic.gdx.physics.box2d.a_2();
        def.a = com.badlogic.gdx.physics.box2d.a_2.a_3.StaticBody;
        groundBody = world.a(def);
        groundBody.a(wallMaterial);

        PolygonShape shape = new PolygonShape();
        Fixture fixture;

        i localRect = new i();
        localRect.d = 0.025f;
        localRect.e = wallMaterial.y / 2;

        shape.a(0.025f, wallMaterial.y / 2, localRect, 0);
        fixture = groundBody.a(shape, 0);
        fixture.a(CollisionFilters.groundFilter);
        fixture.a(wallMaterial);

        // The second side fixture mirrors the first, moving localRect.d to wallMaterial.x minus
        // 0.025, e.g. 9.975 when viewport.b() is 10.
        localRect.d = wallMaterial.x - 0.025f;
        localRect.e = wallMaterial.y / 2;

        shape.a(0.025f, wallMaterial.y / 2, localRect, 0);
        fixture = groundBody.a(shape, 0);
        fixture.a(CollisionFilters.groundFilter);
        fixture.a(wallMaterial);

        // The third fixture uses half of wallMaterial.x around the middle at e = 0.525, and is the
        // only one given fixture.a(0).
        localRect.d = wallMaterial.x / 2;
        localRect.e = 0.525f;

        shape.a(wallMaterial.x / 2, 0.025f, localRect, 0);
        fixture = groundBody.a(shape, 0);
        fixture.a(CollisionFilters.groundFilter);
        fixture.a(0);
        fixture.a(wallMaterial);

        shape.c();
    }

    private void buildFloorSensor(com.badlogic.gdx.utils.c.c viewport) {
        floorSensorSlot = new Slot(3);
        floorSensorSlot.x = viewport.b();
        floorSensorSlot.y = 0.05f;

        com.badlogic.gdx.physics.box2d.a_2 def = new com.badlogic.gdx.physics.box2d.a_2();
        def.a = com.badlogic.gdx.physics.box2d.a_2.a_3.StaticBody;
        floorSensorBody = world.a(def);
        floorSensorBody.a(floorSensorSlot);

        PolygonShape shape = new PolygonShape();
        Fixture fixture;

        i localRect = new i();
        localRect.d = wallMaterial.x / 2;
        // 0.575 is 0.05 above the third wall fixture's 0.525, with the same wallMaterial.x / 2 and
        // 0.025 values; fixture.a(true) is set only here.
        localRect.e = 0.575f;

        shape.a(wallMaterial.x / 2, 0.025f, localRect, 0);
        fixture = floorSensorBody.a(shape, 0);
        fixture.a(CollisionFilters.groundFilter);
        fixture.a(true);
        fixture.a(floorSensorSlot);

        shape.c();
    }
}
