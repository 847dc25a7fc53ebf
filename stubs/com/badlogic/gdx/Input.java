// Stand-in for libGDX's Input: holds the current input processor.
package com.badlogic.gdx;

public class Input {
    private l processor;

    public void setInputProcessor(l processor) {
        this.processor = processor;
    }

    public l getInputProcessor() {
        return processor;
    }
}
