package lorbefen.lib.android;

import android.content.Context;

/**
 * The app's context for code that has none at hand; the activity sets it before the ads start.
 */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
