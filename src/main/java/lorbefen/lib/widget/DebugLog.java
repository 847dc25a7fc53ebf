package lorbefen.lib.widget;

import com.badlogic.gdx.Gdx;

import lorbefen.lib.game.BaseGame;

/**
 * Both methods write only while the config flag debugLogging is set; otherwise messages are
 * dropped.
 */
public class DebugLog {
    public static void log(String tag, String msg) {
        if (BaseGame.getGdxConfig().debugLogging) {
            Gdx.app.log(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (BaseGame.getGdxConfig().debugLogging) {
            Gdx.app.error(tag, msg);
        }
    }
}
