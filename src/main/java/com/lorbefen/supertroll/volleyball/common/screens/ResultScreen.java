/*
 * Builds the end-of-match stage: a backdrop, a victory or defeat panel, a trophy, three stars,
 * score and message labels, restart, next and menu buttons, and a firework group. The constructor
 * places everything once. showResult then decides from the scores and MatchConfig which parts
 * apply, swaps images, plays a sound and starts a timeline on the private TweenManager, which only
 * advances in a(delta). Button clicks go to a ResultListener, and tournament progress is read from
 * the GameSession returned by BaseGame.getGameData().
 */
package com.lorbefen.supertroll.volleyball.common.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.Gdx;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.BallPhysics;
import com.lorbefen.supertroll.volleyball.common.GameSession;
import com.lorbefen.supertroll.volleyball.common.accessor.ActorPropertyAccessor;
import com.lorbefen.supertroll.volleyball.common.game.config.MatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.TournamentMatchConfig;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.IndexedButton;

import java.util.ArrayList;
import java.util.List;

public class ResultScreen extends BaseStage {

    private final Assets assets;

    /**
     * Read only in showResult, to ask whether the current tournament round is the last.
     */
    private final GameSession profile;

    private final FireworkGroup fireworks;

    private final Image panel;

    private final Image trophy;

    /**
     * Holds exactly three entries, in constructor order; showResult indexes 0 to 2 without
     * checking the size.
     */
    private final List<Image> stars;

    private final Table starTable;

    private final Label scoreLabel;

    private final Label messageLabel;

    private final IndexedButton nextButton;

    private final TweenManager effects;

    private ResultListener listener;

    /**
     * Must be set before any of the three buttons is clicked, since every handler calls listener
     * without a null check.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public ResultScreen() {
        assets = (Assets) BaseGame.getAssets();
        profile = (GameSession) BaseGame.getGameData();

        Image backdrop = new Image(assets.getTexture("bg_alpha"));
        backdrop.c(k().j, k().k);

        panel = new Image(assets.getImageRegion("panelVictory"));
        panel.b(k().j / 2 - panel.k() / 2);
        panel.c(k().k / 2 - panel.l() / 2);

        trophy = new Image(assets.getImageRegion("trophy"));
        trophy.b(panel.i() + panel.k() / 2 - trophy.k() / 2);
        trophy.c(panel.j() + panel.l() / 2 - trophy.l() / 2 + 100);

        // Each star starts with "starActive"; every win replaces each star's region, so this
        // choice only matters until the first win.
        stars = new ArrayList<Image>(3);
        starTable = new Table();
        for (int i = 0; i < 3; i++) {
            Image star = new Image(assets.getImageRegion("starActive"));
            stars.add(star);
            starTable.d(star).a(150.0F, 150.0F).e(10.0F);
        }
        starTable.b(panel.i() + panel.k() / 2);
        starTable.c(panel.j() + panel.l() - 320);

        final Label.LabelStyle scoreStyle = new Label.LabelStyle();
        scoreStyle.font = BaseGame.getFontManager().getFont("CarterOne", 80);
        scoreStyle.fontColor = com.badlogic.gdx.graphics.b.w;
        // Placeholder texts "A" and "A\nA" are in place when k() and l() are read for placement.
        // Only the c values are recomputed later, in showResult.
        scoreLabel = new Label("A", scoreStyle);
        scoreLabel.d(1);
        scoreLabel.b(k().j / 2 - scoreLabel.k() / 2);
        scoreLabel.c(starTable.j() - scoreLabel.l());

        final Label.LabelStyle messageStyle = new Label.LabelStyle();
        messageStyle.font = BaseGame.getFontManager().getOutlinedFont("CarterOne", 50);
        messageStyle.fontColor = com.badlogic.gdx.graphics.b.c;
        messageLabel = new Label("A\nA", messageStyle);
        messageLabel.d(1);
        messageLabel.b(k().j / 2 - messageLabel.k() / 2);
        messageLabel.c(scoreLabel.j() - messageLabel.l());

        IndexedButton restartButton = new IndexedButton(assets.getImageRegion("btnRestartGame"), 2);
        restartButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onRestart();
            }
        });

        nextButton = new IndexedButton(assets.getImageRegion("btnNext"), 2);
        nextButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onNext();
            }
        });

        IndexedButton menuButton = new IndexedButton(assets.getImageRegion("btnMenu"), 2);
        menuButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onMenu();
            }
        });

        Table buttonTable = new Table();
        buttonTable.d(restartButton).h(20.0F);
        buttonTable.d(nextButton).h(20.0F);
        buttonTable.d(menuButton).h(20.0F);
        buttonTable.b(panel.i() + panel.k() / 2);
        buttonTable.c(panel.j() + 120);

        // Created after panel is placed, because the FireworkGroup constructor reads panel.i(),
        // j(), k() and l() through the outer instance. If built earlier, panel would still be
        // null.
        fireworks = new FireworkGroup();

        b(backdrop);
        b(panel);
        b(trophy);
        b(starTable);
        b(scoreLabel);
        b(messageLabel);
        b(buttonTable);
        b(fireworks);

        effects = new TweenManager();

        // showResult passes scoreLabel and messageLabel (both of class f) to Tween.to, so this
        // registration for f must run first.
        Tween.registerAccessor(Label.class, new ActorPropertyAccessor());
    }

    public void showResult(MatchConfig config, int playerScore, int aiScore) {
        // A tie is a loss, because only a strictly greater playerScore wins; 11-11 takes the
        // defeat branch.
        boolean playerWin = playerScore > aiScore;

        // These calls undo what the champion callback may have set on an earlier call:
        // trophy.a(true), starTable.a(false) and scoreLabel.a(false).
        trophy.a(false);

        starTable.a(playerWin);
        scoreLabel.a(true);
        scoreLabel.a("Score     " + playerScore + " - " + aiScore);
        // Replacing the text here also clears the champion message an earlier callback may have
        // set.
        messageLabel.a(BallPhysics.getResultMessage(playerScore, aiScore));

        // nextButton first gets false and only turns true for a tournament win that is not the
        // last round. The cast below is guarded by the type check.
        nextButton.a(false);
        if (config.getType().equals(MatchConfig.MatchType.SINGLE_PLAYER_TOURNAMENT)) {
            TournamentMatchConfig tournamentConfig = (TournamentMatchConfig) config;
            nextButton.a(playerWin && !profile.getTournamentProgress().isLastRound(tournamentConfig.getRoundIndex()));
        }

        if (playerWin) {
            panel.a(assets.getImageRegion("panelVictory"));

            // Example: a starCount of 2 makes indexes 0 and 1 "starActive" and index 2
            // "starInactive". A count of 0 or less makes all three inactive, and 3 or more makes
            // all three active.
            int starCount = BallPhysics.getStarCount(playerScore, aiScore);
            for (int i = 0; i < 3; i++) {
                stars.get(i).a(assets.getImageRegion(i < starCount ? "starActive" : "starInactive"));
            }

            // On a win scoreLabel's c value is k().k / 2 minus its l(), and on a loss it is k().k
            // / 2. messageLabel is recomputed from scoreLabel.j() in both branches, so it keeps
            // the same offset below it.
            scoreLabel.c(k().k / 2 - scoreLabel.l());
            messageLabel.c(scoreLabel.j() - messageLabel.l());

            // start() runs only on a win; a loss only applies a(false) to the group.
            fireworks.a(true);
            fireworks.start();

            assets.playSound(7);

        } else {
            panel.a(assets.getImageRegion("panelDefeated"));

            scoreLabel.c(k().k / 2);
            messageLabel.c(scoreLabel.j() - messageLabel.l());

            fireworks.a(false);

            assets.playSound(8);
        }

        // A new sequence is built on each call. The branch below may append to tl, so appends must
        // stay between this line and tl.end().
        Timeline tl = Timeline.createSequence().beginSequence()
                .push(Tween.set(scoreLabel, 2).target(0)).push(Tween.set(messageLabel, 2).target(0))
                .push(Tween.set(scoreLabel, 1).target(0.8f)).push(Tween.set(messageLabel, 1).target(0.8f)).pushPause(0.2f)
                .push(Tween.set(scoreLabel, 2).target(1)).push(Tween.to(scoreLabel, 1, 0.2f).target(1.2f)).push(Tween.to(scoreLabel, 1, 0.5f).target(1))
                .push(Tween.set(messageLabel, 2).target(1)).push(Tween.to(messageLabel, 1, 0.2f).target(1.2f)).push(Tween.to(messageLabel, 1, 0.5f).target(1));
        // The base sequence sets tween types 2 and 1 on both labels, pauses 0.2 s, then for each
        // label in turn sets type 2 to 1 and runs type 1 to 1.2 in 0.2 s and back to 1 in 0.5 s,
        // 1.6 s in all. This branch adds a 0.5 s pause, the callback and another 0.7 s, for 2.8 s.
        if (playerWin && config.getType().equals(MatchConfig.MatchType.SINGLE_PLAYER_TOURNAMENT)) {
            TournamentMatchConfig tournamentConfig = (TournamentMatchConfig) config;

            // Winning the last round of the tournament shows the trophy instead of the stars
            if (profile.getTournamentProgress().isLastRound(tournamentConfig.getRoundIndex())) {
                tl.pushPause(0.5f)
                        .push(Tween.call(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> source) {
                                starTable.a(false);
                                scoreLabel.a(false);
                                messageLabel.a("Congratulation!\nYou are the champion!");

                                trophy.a(true);
                            }
                        }))
                        .push(Tween.to(messageLabel, 1, 0.2f).target(1.2f)).push(Tween.to(messageLabel, 1, 0.5f).target(1));
            }
        }
        // Each call starts a new timeline on effects; timelines started by earlier calls are not
        // removed here.
        tl.end().start(effects);

    }

    public interface ResultListener {

        void onRestart();

        void onNext();

        void onMenu();
    }

    @Override
    public void a(float delta) {
        // super.a runs before effects.update here, the reverse of GameHudScreen's order.
        super.a(delta);

        effects.update(delta);
    }

    /**
     * Holds two particle effects loaded from internal files. The group passes each a(delta) and
     * a(batch, parentAlpha) call on to them and calls them all from start.
     */
    private class FireworkGroup extends com.badlogic.gdx.f.a.b_2 {

        private final List<com.badlogic.gdx.graphics.g2d.f> particleEffects = new ArrayList<com.badlogic.gdx.graphics.g2d.f>();

        FireworkGroup() {
            // Both effects load "pe/firework" with "pe" as the image directory and differ only in
            // position. The first gets panel.i() + 250 and the second panel.i() + panel.k() - 250,
            // both with panel.j() + panel.l() - 100.
            for (int i = 0; i < 2; i++) {
                com.badlogic.gdx.graphics.g2d.f effect = new com.badlogic.gdx.graphics.g2d.f();
                effect.a(Gdx.files.internal("pe/firework"), Gdx.files.internal("pe"));
                particleEffects.add(effect);
            }

            ((com.badlogic.gdx.graphics.g2d.g) particleEffects.get(0).b().c()).a(panel.i() + 250, panel.j() + panel.l() - 100);
            ((com.badlogic.gdx.graphics.g2d.g) particleEffects.get(1).b().c()).a(panel.i() + panel.k() - 250, panel.j() + panel.l() - 100);
        }

        @Override
        public void a(float delta) {
            // Each effect receives delta before the group's super.a.
            for (com.badlogic.gdx.graphics.g2d.f effect : particleEffects) {
                effect.a(delta);
            }

            super.a(delta);
        }

        @Override
        public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
            // super.a runs first, and each effect is then given batch; parentAlpha is not passed
            // on.
            super.a(batch, parentAlpha);

            for (com.badlogic.gdx.graphics.g2d.f effect : this.particleEffects) {
                effect.a(batch);
            }
        }

        /**
         * Calls a() on each effect; showResult calls this only in the win branch, right after
         * fireworks.a(true).
         */
        public void start() {
            for (com.badlogic.gdx.graphics.g2d.f effect : particleEffects) {
                effect.a();
            }
        }
    }
}
