// Stand-in for the Spine runtime's SkeletonJson: reads the slots and animation names of a Spine JSON file (with Gson) and takes the attachments' regions from the atlas.
package com.b.a;

import com.b.a.a.h;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class p {
    private final TextureAtlas atlas;
    private float scale = 1;

    public p(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    /** setScale */
    public void a(float scale) {
        // Kept but never used by the reader below, unlike Spine's SkeletonJson, which multiplies
        // bone and attachment coordinates by the scale.
        this.scale = scale;
    }

    /** readSkeletonData */
    public o a(FileHandle file) {
        JsonObject root = JsonParser.parseString(file.readString()).getAsJsonObject();
        o data = new o();
        if (root.has("slots")) {
            for (JsonElement element : root.getAsJsonArray("slots")) {
                JsonObject slot = element.getAsJsonObject();
                h attachment = null;
                if (slot.has("attachment")) {
                    String name = slot.get("attachment").getAsString();
                    TextureRegion region = atlas.findRegion(name);
                    if (region == null) {
                        throw new RuntimeException("Region not found in atlas: " + name + " (" + file + ")");
                    }
                    attachment = new h();
                    attachment.a(region);
                }
                data.slots.put(slot.get("name").getAsString(), attachment);
            }
        }
        if (root.has("animations")) {
            data.animations.addAll(root.getAsJsonObject("animations").keySet());
        }
        return data;
    }
}
