/*
 * Result callback; Dialog.notifyResult passes the dialog itself as source.
 */
package lorbefen.lib.widget;

public interface ResultListener {

    void onResult(Object source, int result);
}
