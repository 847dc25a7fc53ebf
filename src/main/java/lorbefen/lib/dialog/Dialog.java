/*
 * Base for dialogs registered with DialogManager: open keeps the caller's ResultListener and
 * passes the parent stage to the inherited b, subclasses report outcomes through notifyResult, and
 * close calls the inherited H, drops the listener and has DialogManager restore the input
 * processor it saved when the dialog opened.
 */
package lorbefen.lib.dialog;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.f.a.b.d;
import com.badlogic.gdx.f.a.b.n;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.widget.ResultListener;

public abstract class Dialog extends d {

    /**
     * Built once and shared by every dialog; the static block gives it a new BitmapFont.
     */
    private static final n.a_2 DEFAULT_STYLE = new n.a_2();
    static {
        DEFAULT_STYLE.b = new BitmapFont();
    }

    private ResultListener listener;

    protected final Group content;

    public Dialog(com.badlogic.gdx.utils.c.c size) {
        super("", DEFAULT_STYLE);
        this.content = new Group();
        c(size.b(), size.c());
        G().d(this.content).a(size.b(), size.c());
    }

    public void open(Stage parent, ResultListener listener) {
        this.listener = listener;
        b(parent);
    }

    public void close() {
        H();
        listener = null;
        // Returns input to what DialogManager saved when the dialog opened.
        BaseGame.getDialogManager().restoreInputProcessor();
    }

    protected void notifyResult(int result) {
        if (listener != null) listener.onResult(this, result);
    }
}
