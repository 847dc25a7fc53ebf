// Stand-in for libGDX's Input: holds the current input processor.
package com.badlogic.gdx;

public class Input {
    private l processor;

    /** setInputProcessor */
    public void a(l processor) {
        this.processor = processor;
    }

    /** getInputProcessor */
    public l d() {
        return processor;
    }
}
