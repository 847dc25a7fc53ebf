// Stand-in for libGDX's InputMultiplexer: hands each touch to its processors in order until one takes it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Only touch down, drag and up pass through here; libGDX's multiplexer also forwards key,
 * mouse-move and scroll events.
 */
public class k implements l {
    private final List<l> processors = new ArrayList<>();

    public void add(int index, l processor) {
        processors.add(index, processor);
    }

    public void set(l... processors) {
        this.processors.clear();
        for (l processor : processors) this.processors.add(processor);
    }

    public void clear() {
        processors.clear();
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        for (l p : new ArrayList<>(processors)) if (p.a(x, y, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        for (l p : new ArrayList<>(processors)) if (p.a(x, y, pointer)) return true;
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        for (l p : new ArrayList<>(processors)) if (p.b(x, y, pointer, button)) return true;
        return false;
    }
}
