package lorbefen.lib.widget;

import com.badlogic.gdx.g;

import lorbefen.lib.util.io.AppStorage;

public class PlatformBridge extends AppStorage {

    @Override
    public boolean isAvailable() {
        // g.e may be null; both methods check it first and return false or null rather than
        // throwing.
        return g.e != null;
    }

    @Override
    public String getPath() {
        return g.e != null ? g.e.b() : null;
    }
}
