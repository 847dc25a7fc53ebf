/*
 * Shared constants: GRAVITY made from (0, -9.8) and ZERO from (0, 0).
 */
package lorbefen.lib.widget;

import com.badlogic.gdx.math.i;

public class PhysicsConstants {

    public static final i GRAVITY = new i(0, -9.8f);
    public static final i ZERO = new i(0, 0);
}
