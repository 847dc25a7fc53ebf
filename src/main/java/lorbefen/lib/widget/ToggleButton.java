/*
 * IndexedButton that alternates between two images: it starts off showing offImage, its own
 * ClickListener flips the state on every click, and setToggled swaps in the matching style
 * prebuilt from onImage or offImage.
 */
package lorbefen.lib.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b.a_2;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ToggleButton extends IndexedButton {

    private boolean toggled;
    private final Drawable onImage, offImage;
    private final a_2.a_3 onStyle, offStyle;

    public ToggleButton(Drawable onImage, Drawable offImage) {
        super(offImage);
        this.onImage = onImage;
        this.offImage = offImage;
        onStyle = new a_2.a_3(onImage, null, null);
        offStyle = new a_2.a_3(offImage, null, null);

        a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setToggled(!toggled);
            }
        });
    }

    /**
     * Also callable directly; passing the current state just reapplies the same style.
     */
    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        a(this.toggled ? onStyle : offStyle);
    }

    public boolean isToggled() {
        return toggled;
    }
}
