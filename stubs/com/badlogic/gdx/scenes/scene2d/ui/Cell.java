// Stand-in for libGDX's table Cell: an actor's place in a table row, with an optional fixed size and padding.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.f.a.b_2;

public class Cell {
    final b_2 actor;
    float width = Float.NaN, height = Float.NaN;
    float padTop, padLeft, padBottom, padRight;
    boolean endsRow;

    Cell(b_2 actor) {
        this.actor = actor;
    }

    /** size */
    public Cell a(float size) {
        return a(size, size);
    }

    /** size */
    public Cell a(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** width */
    public Cell b(float width) {
        this.width = width;
        return this;
    }

    /** height */
    public Cell c(float height) {
        this.height = height;
        return this;
    }

    /** pad */
    public Cell e(float pad) {
        padTop = padLeft = padBottom = padRight = pad;
        return this;
    }

    /** padBottom */
    public Cell f(float pad) {
        padBottom = pad;
        return this;
    }

    /** padRight */
    public Cell g(float pad) {
        padRight = pad;
        return this;
    }

    /** space */
    public Cell h(float space) {
        return e(space);
    }

    /** row: the next cell starts a new row */
    public Cell f() {
        endsRow = true;
        return this;
    }

    float cellWidth() {
        return Float.isNaN(width) ? actor.getPrefWidth() : width;
    }

    float cellHeight() {
        return Float.isNaN(height) ? actor.getPrefHeight() : height;
    }
}
