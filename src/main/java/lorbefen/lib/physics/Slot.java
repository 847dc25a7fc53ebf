/*
 * Holds a fixed id with a position that callers may rewrite freely.
 */
package lorbefen.lib.physics;

public class Slot {

    public float x;
    public float y;

    public final int id;

    public Slot(int id) {
        this.id = id;
    }
}
