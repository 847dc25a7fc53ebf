// Stand-in for libGDX's scene2d Table: cells in rows, each row centred, the whole centred in the table's bounds.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is centred on its own, so cells don't line up in columns the way libGDX's Table lines
 * them up, and layout runs on every act and hit rather than only when invalidated.
 */
public class Table extends Group {
    private final List<Cell> cells = new ArrayList<>();
    private Drawable background;
    private boolean fillParent;
    /** Buttons and windows take touches on their own bounds; a plain table only through its children. */
    protected boolean touchable;

    /** add */
    public Cell d(b_2 actor) {
        Cell cell = new Cell(actor);
        cells.add(cell);
        b(actor);
        return cell;
    }

    /** clearChildren */
    public void Q() {
        for (Cell cell : cells) removeActor(cell.actor);
        cells.clear();
    }

    /** setClip: nothing is drawn here, so there is nothing to clip */
    public void e(boolean clip) {
    }

    /** setFillParent: the table takes its parent's size (the stage's, on the root) */
    public void f(boolean fillParent) {
        this.fillParent = fillParent;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    private List<List<Cell>> rows() {
        List<List<Cell>> rows = new ArrayList<>();
        List<Cell> row = new ArrayList<>();
        for (Cell cell : cells) {
            row.add(cell);
            if (cell.endsRow) {
                rows.add(row);
                row = new ArrayList<>();
            }
        }
        if (!row.isEmpty()) rows.add(row);
        return rows;
    }

    private static float rowWidth(List<Cell> row) {
        float width = 0;
        for (Cell cell : row) width += cell.padLeft + cell.cellWidth() + cell.padRight;
        return width;
    }

    private static float rowHeight(List<Cell> row) {
        float height = 0;
        for (Cell cell : row) height = Math.max(height, cell.padTop + cell.cellHeight() + cell.padBottom);
        return height;
    }

    @Override
    public float getPrefWidth() {
        float width = background == null ? 0 : background.getMinWidth();
        for (List<Cell> row : rows()) width = Math.max(width, rowWidth(row));
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = 0;
        for (List<Cell> row : rows()) height += rowHeight(row);
        return Math.max(height, background == null ? 0 : background.getMinHeight());
    }

    /** Places every cell's actor; a cell with a fixed size, or holding a table, sizes its actor too. */
    public void layout() {
        if (fillParent && getParent() != null) {
            boolean onRoot = getStage() != null && getParent() == getStage().getRoot();
            c(onRoot ? getStage().i() : getParent().k(), onRoot ? getStage().j() : getParent().l());
        }
        List<List<Cell>> rows = rows();
        float contentHeight = 0;
        for (List<Cell> row : rows) contentHeight += rowHeight(row);
        float top = (l() + contentHeight) / 2;
        for (List<Cell> row : rows) {
            float height = rowHeight(row);
            float x = (k() - rowWidth(row)) / 2;
            for (Cell cell : row) {
                float w = cell.cellWidth(), h = cell.cellHeight();
                // Other actors keep their own size, where libGDX's Table sizes every actor to its
                // cell.
                if (!Float.isNaN(cell.width) || !Float.isNaN(cell.height) || cell.actor instanceof Table) {
                    cell.actor.c(w, h);
                }
                float cellTop = top - (height - (cell.padTop + h + cell.padBottom)) / 2;
                cell.actor.a(x + cell.padLeft, cellTop - cell.padTop - h);
                if (cell.actor instanceof Table) ((Table) cell.actor).layout();
                x += cell.padLeft + w + cell.padRight;
            }
            top -= height;
        }
    }

    @Override
    public void a(float delta) {
        layout();
        super.a(delta);
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        // The background ignores parentAlpha and the table's colour, which libGDX's Table applies
        // to the batch.
        if (background != null) background.a(batch, i(), j(), k(), l());
        super.a(batch, parentAlpha);
    }

    @Override
    public b_2 hit(float x, float y) {
        layout();
        b_2 hit = super.hit(x, y);
        return hit == this && !touchable ? null : hit;
    }
}
