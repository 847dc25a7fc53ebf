// Stand-in for libGDX's ParticleEffect: reads the emitter names of an effect file and keeps their state; simulates and draws no particles.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class f {
    private final Array<g> emitters = new Array<>();

    /** load: one emitter per block of lines, named by the block's first line; images are not loaded */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        emitters.clear();
        for (String block : effectFile.readString().trim().split("\\r?\\n\\s*\\r?\\n")) {
            String name = block.trim().split("\\r?\\n")[0].trim();
            if (!name.isEmpty()) emitters.add(new g(name));
        }
    }

    /** getEmitters */
    public Array<g> b() {
        return emitters;
    }

    /** start */
    public void a() {
        for (g emitter : emitters) emitter.start();
    }

    /** update */
    public void a(float delta) {
        for (g emitter : emitters) emitter.update(delta);
    }

    /** draw: the stand-in draws nothing */
    public void a(a_2 batch) {
    }
}
