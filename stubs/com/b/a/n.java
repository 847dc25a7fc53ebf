// Stand-in for the Spine runtime's Skeleton: keeps its position, flip and slots; no bones or skinning.
package com.b.a;

import com.b.a.a.h;

import java.util.LinkedHashMap;
import java.util.Map;

public class n {
    private final Map<String, Slot> slots = new LinkedHashMap<>();
    private float x;
    private float y;
    private boolean flipX;

    public n(o data) {
        for (Map.Entry<String, h> slot : data.slots.entrySet()) {
            slots.put(slot.getKey(), new Slot(slot.getValue()));
        }
    }

    /** findSlot; null when there is no slot of that name */
    public Slot b(String name) {
        return slots.get(name);
    }

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setFlipX */
    public void a(boolean flipX) {
        this.flipX = flipX;
    }

    /** updateWorldTransform: the stand-in has no bones to transform */
    public void b() {
    }
}
