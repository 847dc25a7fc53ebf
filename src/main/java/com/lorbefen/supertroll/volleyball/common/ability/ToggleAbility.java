/*
 * Ability row backed by a ToggleButton made from an on image and an off image. A click only runs
 * the shared listener; the owner reads the state back through isOn and writes it through setOn.
 */
package com.lorbefen.supertroll.volleyball.common.ability;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import lorbefen.lib.widget.ToggleButton;

class ToggleAbility extends AbilityItem {

    private final ToggleButton toggle;

    ToggleAbility(Drawable iconRegion, String title, String subtitle) {
        super(iconRegion, title, subtitle);

        // toggle box
        toggle = new ToggleButton(this.assets.region("btnToggleOn"), this.assets.region("btnToggleOff"));
        toggle.b(k() - toggle.k() - 20f);
        toggle.c(23f);
        toggle.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onChange();
                }
            }
        });

        b(toggle);
    }

    public void setOn(boolean on) {
        toggle.setToggled(on);
    }

    public boolean isOn() {
        return toggle.isToggled();
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // The toggle's a() gets true only when no value text is given, matching how LevelAbility
        // treats its buttons.
        toggle.a(value == null);
    }
}
