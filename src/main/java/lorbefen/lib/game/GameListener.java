/*
 * Callbacks to the host; BaseGame calls onLoaded once its loading finishes.
 */
package lorbefen.lib.game;

public interface GameListener {
    public void onLoaded();

    public void onShutdown();

    public void onReset();

    public void share();

    public void rate();
}
