// Stand-in for the Spine runtime's Slot: a slot holding its attachment.
package com.b.a;

public class Slot {
    private final Object attachment;

    Slot(Object attachment) {
        this.attachment = attachment;
    }

    /** getAttachment; null when the slot shows none */
    public Object e() {
        return attachment;
    }
}
