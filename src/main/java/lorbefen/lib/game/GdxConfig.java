/*
 * Holds debug and wake-lock flags; constructing it sets the Gdx log level.
 */
package lorbefen.lib.game;

import com.badlogic.gdx.Gdx;

public class GdxConfig {
    public boolean debugRendering = false, debugLogging = false, enableWakeLock = false;

    GdxConfig() {
        Gdx.app.setLogLevel(3);
    }
}
