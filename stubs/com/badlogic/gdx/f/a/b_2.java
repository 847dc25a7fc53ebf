// Stand-in for libGDX's scene2d Actor: bounds, origin, scale, rotation, colour, visibility, listeners and actions.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.a_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private boolean visible = true;
    private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    final List<ClickListener> listeners = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    public Group parent;
    com.badlogic.gdx.scenes.scene2d.Stage stage;

    /** setX */
    public void b(float x) {
        this.x = x;
    }

    /** setY */
    public void c(float y) {
        this.y = y;
    }

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setSize */
    public void c(float width, float height) {
        boolean changed = this.width != width || this.height != height;
        this.width = width;
        this.height = height;
        if (changed) p();
    }

    /** setWidth */
    public void d(float width) {
        c(width, height);
    }

    /** setHeight */
    public void e(float height) {
        c(width, height);
    }

    /** getX */
    public float i() {
        return x;
    }

    /** getY */
    public float j() {
        return y;
    }

    /** getWidth */
    public float k() {
        return width;
    }

    /** getHeight */
    public float l() {
        return height;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setRotation */
    public void f(float degrees) {
        rotation = degrees;
    }

    /** setScale */
    public void g(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    /** setScale */
    public void e(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** getScaleX */
    public float D() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** getColor */
    public com.badlogic.gdx.graphics.b w() {
        return color;
    }

    /** setVisible */
    public void a(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** addListener */
    public boolean a(ClickListener listener) {
        return listeners.add(listener);
    }

    /** addAction */
    public void a(Action action) {
        actions.add(action);
    }

    /** act */
    public void a(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(this, delta)) actions.remove(action);
        }
    }

    /** draw */
    public void a(a_2 batch, float parentAlpha) {
    }

    /** sizeChanged */
    protected void p() {
    }

    public float getPrefWidth() {
        return width;
    }

    public float getPrefHeight() {
        return height;
    }

    public List<ClickListener> getListeners() {
        return listeners;
    }

    public com.badlogic.gdx.scenes.scene2d.Group getParent() {
        return parent;
    }

    public com.badlogic.gdx.scenes.scene2d.Stage getStage() {
        return stage;
    }

    public void setStage(com.badlogic.gdx.scenes.scene2d.Stage stage) {
        this.stage = stage;
    }

    /** The deepest visible actor at a point in this actor's coordinates, or null. */
    public b_2 hit(float x, float y) {
        // Touchability is not checked, unlike libGDX's Actor.hit, which returns null for an actor
        // that is not touchable when asked for touchable hits.
        return visible && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** The actor's position in its stage's coordinates. */
    public float stageX() {
        // Only positions are summed up the parent chain; libGDX's localToStageCoordinates also
        // applies each actor's scale, rotation and origin.
        return parent == null ? x : parent.stageX() + x;
    }

    public float stageY() {
        return parent == null ? y : parent.stageY() + y;
    }
}
