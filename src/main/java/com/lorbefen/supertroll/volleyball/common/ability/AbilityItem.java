/*
 * Base widget for one row of the abilities list, extended by the level row and the toggle row. The
 * constructor builds a panel image, an icon scaled from this group's l(), a title label, a
 * subtitle label and a value label, and subclasses add their own controls afterwards. Subclasses
 * call the protected listener after a user click, and setValue separates a text case from the null
 * case, which subclass overrides use to gate their controls.
 */
package com.lorbefen.supertroll.volleyball.common.ability;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.FontFactory;

import lorbefen.lib.game.BaseGame;

abstract class AbilityItem extends Group {

    /**
     * onChange carries no arguments, so the owner reads the new state back from the row itself.
     */
    public interface ChangeListener {
        void onChange();
    }

    protected final Assets assets = (Assets) BaseGame.getAssets();
    protected final Image icon;
    protected final Label valueLabel;

    /**
     * May stay null; each subclass click handler checks for null before calling it.
     */
    protected ChangeListener listener;

    AbilityItem(final Drawable iconRegion, final String title, final String subtitle) {
        final FontFactory fonts = (FontFactory) BaseGame.getFontManager();

        // background panel
        Image panel = new Image(this.assets.region("panelAbility"));
        b(panel);
        // This call comes before the icon math below, which reads this group's l().
        c(panel.k(), panel.l());

        // icon
        icon = new Image(iconRegion);
        // The scale is three quarters of this group's l() over the icon's own l(); with 120 and 60
        // it is 1.5, and both the icon's k() and l() are multiplied by it.
        float scale = l() * 0.75f / icon.l();
        icon.c(icon.k() * scale, icon.l() * scale);
        icon.b(-icon.k() / 6f);
        icon.c(l() / 2 - icon.l() / 2);

        // title
        Label.LabelStyle titleStyle = new Label.LabelStyle();
        titleStyle.font = fonts.titleFont("CarterOne", 50);
        titleStyle.fontColor = com.badlogic.gdx.graphics.b.c;
        Label titleLabel = new Label(title, titleStyle);
        titleLabel.b(icon.i() + icon.k() + 10f);
        titleLabel.c(l() - 5f - titleLabel.l());

        // description
        Label.LabelStyle subtitleStyle = new Label.LabelStyle();
        subtitleStyle.font = fonts.regularFont("OpenSans-Regular", 30);
        subtitleStyle.fontColor = com.badlogic.gdx.graphics.b.b;
        Label subtitleLabel = new Label(subtitle, subtitleStyle);
        subtitleLabel.b(titleLabel.i());
        subtitleLabel.c(titleLabel.j() - subtitleLabel.l());

        // value
        Label.LabelStyle valueStyle = new Label.LabelStyle();
        valueStyle.font = fonts.regularFont("OpenSans-Regular", 30);
        valueStyle.fontColor = com.badlogic.gdx.graphics.b.b;
        valueLabel = new Label("A", valueStyle);
        valueLabel.d(16);
        valueLabel.b(k() - valueLabel.k() - 20f);
        valueLabel.c(20f);

        b(icon);
        b(titleLabel);
        b(subtitleLabel);
        b(valueLabel);
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A null value passes false to the value label's a() and leaves its text as it was; any other
     * value passes true and then the text.
     */
    public void setValue(String value) {
        if (value == null) {
            valueLabel.a(false);
        } else {
            valueLabel.a(true);
            valueLabel.a(value);
        }
    }
}
