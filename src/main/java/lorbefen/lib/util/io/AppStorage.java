package lorbefen.lib.util.io;

/**
 * A place where the app may keep its files. Subclasses need a public no-argument constructor
 * (AdManager creates them by reflection).
 */
public abstract class AppStorage {

    /**
     * Whether the storage can be used now.
     */
    public abstract boolean isAvailable();

    /**
     * The storage's root directory, or null when unavailable.
     */
    public abstract String getPath();
}
