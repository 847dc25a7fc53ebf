/*
 * Value key for one font variant, created through the Lombok builder with set-prefixed methods and
 * read through Lombok getters. equals compares the name ignoring case and every other field
 * exactly, hashCode mixes only the four int fields, and buildKey joins all fields into a file-name
 * stem.
 */
package lorbefen.lib.font;

import com.badlogic.gdx.graphics.b;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@ToString
public class FontDesc {

    @Getter
    private String name;
    @Getter
    private int size;

    @Getter
    private b strokeColor;
    @Getter
    private int strokeSize;

    @Getter
    private b shadowColor;
    @Getter
    private int shadowOffsetX;
    @Getter
    private int shadowOffsetY;

    /**
     * Package-private, so code in other packages creates instances through FontDesc.builder().
     */
    @Builder(setterPrefix = "set")
    FontDesc(String name, int size, b strokeColor, int strokeSize, b shadowColor, int shadowOffsetX, int shadowOffsetY) {
        this.name = name;
        this.size = size;
        this.strokeColor = strokeColor;
        this.strokeSize = strokeSize;
        this.shadowColor = shadowColor;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }


        FontDesc other = (FontDesc) obj;

        if (!other.name.equalsIgnoreCase(name)) {
            return false;
        }

        if (other.size != size) {
            return false;
        }

        if (other.strokeSize != strokeSize) {
            return false;
        }

        if (other.shadowOffsetX != shadowOffsetX) {
            return false;
        }

        if (other.shadowOffsetY != shadowOffsetY) {
            return false;
        }

        if (!other.strokeColor.equals(strokeColor)) {
            return false;
        }

        if (!other.shadowColor.equals(shadowColor)) {
            return false;
        }

        return true;
    }

    // Only the int fields, so it stays consistent with the case-insensitive name check in equals.
    @Override
    public int hashCode() {
        // Example: size 24, strokeSize 1 and both offsets 0 give 745, then 23095, then 715945.
        int result = size;
        result = 31 * result + strokeSize;
        result = 31 * result + shadowOffsetX;
        result = 31 * result + shadowOffsetY;
        return result;
    }

    public String buildKey() {
        // Keeps the name's case, so equal descs can still give different keys; for name arial,
        // size 24, stroke 2 and offsets 1 and 1 the key is arial_24_, the stroke colour's
        // toString, _2_, the shadow colour's toString, then _1_1.
        return name + "_" + size + "_" + strokeColor.toString() + "_" + strokeSize + "_" + shadowColor.toString() + "_" + shadowOffsetX + "_" + shadowOffsetY;
    }
}
