// Stand-in for libGDX's scene2d Group: an actor holding children, acted and drawn in order, hit from the top.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.b_2;

import com.badlogic.gdx.graphics.g2d.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hit tests only subtract each child's position, where libGDX also applies its rotation and scale;
 * removing an actor that is not a child still clears its parent and stage, which libGDX skips.
 */
public class Group extends b_2 {
    protected final List<b_2> children = new ArrayList<>();

    /** addActor */
    public void b(b_2 actor) {
        if (actor.parent != null) actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
        actor.setStage(getStage());
    }

    public boolean removeActor(b_2 actor) {
        actor.parent = null;
        actor.setStage(null);
        return children.remove(actor);
    }

    public List<b_2> getChildren() {
        return children;
    }

    /** setTransform: nothing is drawn here, so children need no transform */
    public void c(boolean transform) {
    }

    @Override
    public void setStage(com.badlogic.gdx.scenes.scene2d.Stage stage) {
        super.setStage(stage);
        for (b_2 child : children) child.setStage(stage);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : new ArrayList<>(children)) child.a(delta);
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        for (b_2 child : new ArrayList<>(children)) {
            if (child.isVisible()) child.a(batch, parentAlpha * w().L);
        }
    }

    @Override
    public b_2 hit(float x, float y) {
        if (!isVisible()) return null;
        for (int n = children.size() - 1; n >= 0; n--) {
            b_2 child = children.get(n);
            b_2 hit = child.hit(x - child.i(), y - child.j());
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
