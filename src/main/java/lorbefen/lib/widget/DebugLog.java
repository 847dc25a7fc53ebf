package lorbefen.lib.widget;

import com.badlogic.gdx.g;

import lorbefen.lib.game.BaseGame;

/**
 * Both methods write only while the viewport setting flag b is set; otherwise messages are
 * dropped.
 */
public class DebugLog {
    public static void log(String tag, String msg) {
        if (BaseGame.getViewportSetting().enableCompass) {
            g.a.b(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (BaseGame.getViewportSetting().enableCompass) {
            g.a.c(tag, msg);
        }
    }
}
