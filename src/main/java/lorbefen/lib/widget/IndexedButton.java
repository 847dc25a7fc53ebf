/*
 * Button whose one ClickListener reacts to touches: touchDown passes a_2.a(0.9f, 0.9f, 0.07f) to
 * the button's a and plays BaseGame's sound at index when one is set, while touchUp and exit both
 * pass a_2.a(1f, 1f, 0.04f). Each handler also calls its ClickListener super method, and p() calls
 * d with half of k() and l() after the inherited p().
 */
package lorbefen.lib.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import lorbefen.lib.game.BaseGame;

public class IndexedButton extends a_2 {

    /**
     * -1 means no index, and the touch handler then skips the BaseGame.getAssets().playSound call.
     */
    protected int index = -1;

    public IndexedButton(Drawable style) {
        super(style);
        c(true);
        a(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                IndexedButton.this.a(com.badlogic.gdx.f.a.a.a_2.a(0.9f, 0.9f, 0.07f));
                if (index != -1) {
                    BaseGame.getAssets().playSound(index);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, b_2 toActor) {
                IndexedButton.this.a(com.badlogic.gdx.f.a.a.a_2.a(1f, 1f, 0.04f));
                super.exit(event, x, y, pointer, toActor);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                IndexedButton.this.a(com.badlogic.gdx.f.a.a.a_2.a(1f, 1f, 0.04f));
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * index is assigned after this(style) installs the listener; the listener reads the field at
     * touch time, so the value still applies.
     */
    public IndexedButton(Drawable style, int index) {
        this(style);
        this.index = index;
    }

    @Override
    protected void p() {
        super.p();
        d(k() / 2f, l() / 2f);
    }
}
