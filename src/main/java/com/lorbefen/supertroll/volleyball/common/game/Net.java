/*
 * Builds the net: a static body at the given x, y with one groundFilter fixture and Slot id 4,
 * plus two Image posts that the game adds to its scene separately. The posts are sized from the
 * netLeft region and aligned to the body's top.
 */
package com.lorbefen.supertroll.volleyball.common.game;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.physics.Slot;

public class Net {
    public Body getBody() {
        return body;
    }

    private Body body;
    private Slot material;

    private final World world;

    public Image getLeftPost() {
        return leftPost;
    }

    public Image getRightPost() {
        return rightPost;
    }

    private Image leftPost, rightPost;

    public Net(World world, float x, float y) {
        this.world = world;

        buildBody(x, y);
        // buildPosts reads material.y, so buildBody has to run first.
        buildPosts(x, y);
    }

    private void buildBody(float x, float y) {
        material = new Slot(4);
        material.x = 0.05f;
        material.y = 2.3f;

        com.badlogic.gdx.physics.box2d.a_2 def = new com.badlogic.gdx.physics.box2d.a_2();
        def.a = com.badlogic.gdx.physics.box2d.a_2.a_3.StaticBody;
        def.b.a(x, y);
        body = world.a(def);
        body.a(material);

        PolygonShape shape = new PolygonShape();
        Fixture fixture;

        shape.a(material.x / 2, material.y / 2);
        fixture = body.a(shape, 0);
        fixture.a(CollisionFilters.groundFilter);

        shape.c();
    }

    private void buildPosts(float x, float y) {
        final float netHeight = 2.8f;

        float regionHeight = BaseGame.getAssets().getRegion("netLeft").s();
        // postWidth keeps the netLeft region's r()/s() ratio at netHeight: a 40 by 280 region
        // gives 40 × 2.8 / 280 = 0.4.
        float postWidth = BaseGame.getAssets().getRegion("netLeft").r() * netHeight / regionHeight;

        leftPost = new Image(BaseGame.getAssets().getRegion("netLeft"));
        leftPost.c(postWidth, netHeight);
        // The left post ends at x and the right post starts there, so they meet at the net.
        leftPost.b(x - postWidth);
        // This is y + 1.15 − 2.8 + 0.1; with y = 1.65 from VolleyballGame it comes to 0.1.
        leftPost.c(y + material.y / 2 - netHeight + 0.1f);

        rightPost = new Image(BaseGame.getAssets().getRegion("netRight"));
        rightPost.c(postWidth, netHeight);
        rightPost.b(x);
        rightPost.c(y + material.y / 2 - netHeight + 0.1f);
    }
}
