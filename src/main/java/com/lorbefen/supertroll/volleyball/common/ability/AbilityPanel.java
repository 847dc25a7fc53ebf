/*
 * Builds the abilities panel: a title, a two-line subtitle and four ability rows (speed and power
 * levels, basic and bounce predict toggles) in a table. Each row's listener copies that row's new
 * state into the player's SinglePlayerStat and saves the session at once, so every click is
 * persisted. refresh works in the other direction, from stat into the labels and rows, and locks
 * each ability by comparing the player's skill level with a threshold for that ability.
 */
package com.lorbefen.supertroll.volleyball.common.ability;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.FontFactory;
import com.lorbefen.supertroll.volleyball.common.GameSession;
import com.lorbefen.supertroll.volleyball.common.SinglePlayerStat;

import lorbefen.lib.game.BaseGame;

public class AbilityPanel extends Group {

    private final Assets assets;
    private final GameSession session;
    /**
     * Fetched once from the session; the listeners write into this reference and refresh reads
     * from it.
     */
    private final SinglePlayerStat stat;

    private final Label titleLabel;
    private final Label subtitleLabel;

    private final LevelAbility speedItem;
    private final LevelAbility powerItem;
    private final ToggleAbility basicPredictItem;
    private final ToggleAbility bouncePredictItem;

    public AbilityPanel() {
        this.assets = (Assets) BaseGame.getAssets();
        this.session = (GameSession) BaseGame.getGameData();
        final FontFactory fonts = (FontFactory) BaseGame.getFontManager();

        stat = this.session.getPlayerStat();

        // background panel
        Image panel = new Image(this.assets.region("panelYourAbilities"));
        b(panel);
        c(panel.k(), panel.l());

        // title label
        Label.LabelStyle titleStyle = new Label.LabelStyle();
        titleStyle.font = fonts.titleFont("CarterOne", 50);
        titleStyle.fontColor = com.badlogic.gdx.graphics.b.c;
        titleLabel = new Label("A", titleStyle);
        titleLabel.d(1);
        titleLabel.b(k() / 2f - titleLabel.k() / 2f);
        titleLabel.c(l() - 100f - titleLabel.l());

        // subtitle label
        Label.LabelStyle subtitleStyle = new Label.LabelStyle();
        subtitleStyle.font = fonts.regularFont("OpenSans-Regular", 30);
        subtitleStyle.fontColor = com.badlogic.gdx.graphics.b.b;
        subtitleLabel = new Label("A\nA", subtitleStyle);
        subtitleLabel.d(1);
        subtitleLabel.b(k() / 2f - subtitleLabel.k() / 2f);
        subtitleLabel.c(titleLabel.j() - subtitleLabel.l());

        // list items
        final Table layout = new Table();
        layout.e(false);

        speedItem = new LevelAbility(this.assets.region("iconSpeed"), "Speed", "Moving speed of Troll");
        // Runs after the row's own setLevel call, so a click past either end stores the unchanged
        // level.
        speedItem.setListener(new AbilityItem.ChangeListener() {
            @Override
            public void onChange() {
                stat.setSpeedLevel(speedItem.getLevel());
                session.save();
            }
        });

        powerItem = new LevelAbility(this.assets.region("iconPower"), "Power", "Jump power of Troll");
        powerItem.setListener(new AbilityItem.ChangeListener() {
            @Override
            public void onChange() {
                stat.setPowerLevel(powerItem.getLevel());
                session.save();
            }
        });

        basicPredictItem = new ToggleAbility(this.assets.region("iconBasicPredict"), "Basic predict", "Show current ball movement");
        // isOn is read inside the callback, so the stored flag is whatever the toggle reports when
        // ToggleAbility runs the listener.
        basicPredictItem.setListener(new AbilityItem.ChangeListener() {
            @Override
            public void onChange() {
                stat.setBasicPredictEnabled(basicPredictItem.isOn());
                session.save();
            }
        });

        bouncePredictItem = new ToggleAbility(this.assets.region("iconBouncePredict"), "Bounce predict", "Show future ball movement");
        bouncePredictItem.setListener(new AbilityItem.ChangeListener() {
            @Override
            public void onChange() {
                stat.setBouncePredictEnabled(bouncePredictItem.isOn());
                session.save();
            }
        });

        layout.d(speedItem).h(2f).f();
        layout.d(powerItem).h(2f).f();
        layout.d(basicPredictItem).h(2f).f();
        layout.d(bouncePredictItem).h(2f).f();

        g group = new g(layout);
        group.b(10f);
        group.c(30f);
        group.d(k() - group.i() * 2f);
        group.e(subtitleLabel.j() - group.j());

        b(titleLabel);
        b(subtitleLabel);
        b(group);
    }

    /**
     * The constructor reads none of stat's values, so the labels and rows show stat data only
     * after this runs. Each call resets every label and row, so it can run again after stat
     * changes.
     */
    public void refresh() {
        titleLabel.a("Level: " + stat.getLevel().getTitle());

        // subtitle
        String subtitle = stat.isMaxLevel()
                ? "Level up to unlock abilities\nYou are at max level"
                : "Level up to unlock abilities\nFinish " + stat.getMatchesToLevelUp() + " more matches to level up";
        // Below max level the second line carries the count, for example 3 gives "Finish 3 more
        // matches to level up".
        subtitleLabel.a(subtitle);

        // bounce predict item
        if (stat.getLevel().compare(SinglePlayerStat.SkillLevel.EXPERT) < 0) {
            bouncePredictItem.setValue("Unlock at " + SinglePlayerStat.SkillLevel.EXPERT.getTitle() + " level");
        } else {
            bouncePredictItem.setValue(null);
        }

        // basic predict item
        if (stat.getLevel().compare(SinglePlayerStat.SkillLevel.ADVANCED) < 0) {
            basicPredictItem.setValue("Unlock at " + SinglePlayerStat.SkillLevel.ADVANCED.getTitle() + " level");
        } else {
            basicPredictItem.setValue(null);
        }

        // speed and power item
        if (stat.getLevel().compare(SinglePlayerStat.SkillLevel.INTERMEDIATE) < 0) {
            speedItem.setValue("Unlock at " + SinglePlayerStat.SkillLevel.INTERMEDIATE.getTitle() + " level");
            powerItem.setValue("Unlock at " + SinglePlayerStat.SkillLevel.INTERMEDIATE.getTitle() + " level");
        } else {
            speedItem.setValue(null);
            powerItem.setValue(null);
        }

        // speed level
        speedItem.setMaxLevel(stat.getMaxAbilityLevel());
        // setMaxLevel must come first: setLevel drops any level above the row's current maxLevel,
        // which is 0 on a fresh row, so a stored level of 2 set before the maximum would be
        // ignored.
        speedItem.setLevel(stat.getSpeedLevel());

        // power level
        powerItem.setMaxLevel(stat.getMaxAbilityLevel());
        powerItem.setLevel(stat.getPowerLevel());

        // basic predict toggle
        basicPredictItem.setOn(stat.isBasicPredictEnabled());

        // bounce predict toggle
        bouncePredictItem.setOn(stat.isBouncePredictEnabled());
    }
}
