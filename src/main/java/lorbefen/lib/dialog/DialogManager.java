package lorbefen.lib.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.l;

import java.util.HashMap;
import java.util.Map;

import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.DebugLog;
import lorbefen.lib.widget.ResultListener;

public class DialogManager {

    private final static String TAG = DialogManager.class.getSimpleName();

    /**
     * One dialog per key; adding an existing key replaces the earlier dialog.
     */
    private Map<Integer, Dialog> dialogs = new HashMap<Integer, Dialog>();

    private l previousInputProcessor;

    private final BaseStage overlay;

    public BaseStage getOverlay() {
        return overlay;
    }

    public DialogManager() {
        overlay = new BaseStage();
        // The overlay starts paused and inactive; openDialog turns both on before showing it.
        overlay.setPaused(true);
        overlay.setActive(false);
    }

    public void addDialog(int key, Dialog dlg) {
        dialogs.put(key, dlg);
        DebugLog.logError(TAG, "addItem " + key);
    }

    public void openDialog(int id, ResultListener listener) {
        Dialog dlg = dialogs.get(id);
        if (dlg == null) {
            DebugLog.log(TAG, "openDialog() Invalid key: " + id + ", total = " + dialogs.size());
            // Unknown id: nothing opens and the current screen stays.
            return;
        }
        dlg.open(overlay, listener);
        overlay.setPaused(false);
        overlay.setActive(true);
        // Saved before switching because restoreInputProcessor goes back to exactly this input
        // processor. While a dialog already shows, the overlay is current and the saved one stays.
        if (Gdx.input.getInputProcessor() != overlay) {
            previousInputProcessor = Gdx.input.getInputProcessor();
        }
        Gdx.input.setInputProcessor(overlay);
    }

    void restoreInputProcessor() {
        Gdx.input.setInputProcessor(previousInputProcessor);
    }
}
