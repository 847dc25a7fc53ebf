// Stand-in for the Spine runtime's RegionAttachment: keeps its atlas region, draws nothing.
package com.b.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class h {
    private TextureRegion region;

    /** setRegion */
    public void a(TextureRegion region) {
        this.region = region;
    }

    /** updateOffset: the stand-in has no vertices to update */
    public void b() {
    }
}
