package lorbefen.lib.widget;

import com.badlogic.gdx.Gdx;

import lorbefen.lib.util.io.AppStorage;

public class PlatformBridge extends AppStorage {

    @Override
    public boolean isAvailable() {
        // Gdx.files may be null; both methods check it first and return false or null rather than
        // throwing.
        return Gdx.files != null;
    }

    @Override
    public String getPath() {
        return Gdx.files != null ? Gdx.files.getLocalStoragePath() : null;
    }
}
