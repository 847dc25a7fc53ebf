/*
 * Builds the in-match heads-up stage: a pause button, a tournament button, a score label with foul
 * and match-point labels over it, and two name labels beside it. Each value passed to b and c is
 * computed once in the constructor from the stage's i() and j() and each actor's k() and l().
 * Button clicks go to a GameHudListener set through setListener. setMatch resets the labels for a
 * new match. showFoul and showScore start tween sequences on a private TweenManager that only
 * advances when a(delta) runs, so their callbacks fire during later a calls.
 */
package com.lorbefen.supertroll.volleyball.common.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.FontFactory;
import com.lorbefen.supertroll.volleyball.common.accessor.ActorPropertyAccessor;
import com.lorbefen.supertroll.volleyball.common.game.config.MatchConfig;
import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.IndexedButton;

public class GameHudScreen extends BaseStage {

    /**
     * Kept past the constructor because showScore plays a sound through it.
     */
    private final Assets assets;

    private IndexedButton tournamentButton;

    private Label scoreLabel;

    private Label foulLabel;

    private Label matchPointLabel;

    private Label leftYouLabel;

    private Label rightYouLabel;

    /**
     * Owned by this stage and updated only from a(delta); every timeline from showFoul and
     * showScore is started on it.
     */
    private TweenManager effects;

    private GameHudListener listener;

    /**
     * Must be set before either button is clicked, because both click handlers call listener
     * without a null check and would throw NullPointerException.
     */
    public void setListener(GameHudListener listener) {
        this.listener = listener;
    }

    public GameHudScreen() {
        assets = (Assets) BaseGame.getAssets();
        final FontFactory fontFactory = (FontFactory) BaseGame.getFontManager();

        IndexedButton pauseButton = new IndexedButton(assets.getImageRegion("btnPause"), 2);
        pauseButton.c(100.0F, 100.0F);
        pauseButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onPause();
            }
        });
        pauseButton.b(10.0F);
        pauseButton.c(j() - pauseButton.l() - 10);

        tournamentButton = new IndexedButton(assets.getImageRegion("btnOpenTournamentDialog"), 2);
        tournamentButton.c(100.0F, 100.0F);
        tournamentButton.a(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onTournament();
            }
        });
        // tournamentButton's b value is pauseButton.i() + pauseButton.k() + 10. Its c value
        // repeats pauseButton's expression, reading pauseButton.l(), which fits because both
        // buttons were given c(100.0F, 100.0F).
        tournamentButton.b(pauseButton.i() + pauseButton.k() + 10);
        tournamentButton.c(j() - pauseButton.l() - 10);

        final Label.LabelStyle scoreStyle = new Label.LabelStyle();
        scoreStyle.font = fontFactory.getOutlinedFont("CarterOne", 80);
        scoreStyle.fontColor = com.badlogic.gdx.graphics.b.s;
        // The placeholder "11 - 11" is the text in place when k() and l() are read here and by the
        // labels placed relative to scoreLabel. setMatch and showScore change the text later
        // without recomputing any of those values.
        scoreLabel = new Label("11 - 11", scoreStyle);
        scoreLabel.d(1);
        scoreLabel.b(i() / 2 - scoreLabel.k() / 2);
        scoreLabel.c(j() - scoreLabel.l());

        final Label.LabelStyle foulStyle = new Label.LabelStyle();
        foulStyle.font = fontFactory.getOutlinedFont("CarterOne", 80);
        foulStyle.fontColor = com.badlogic.gdx.graphics.b.z;
        foulLabel = new Label("FOUL", foulStyle);
        foulLabel.d(1);
        foulLabel.b(i() / 2 - foulLabel.k() / 2);
        // foulLabel and matchPointLabel get the same b and c expressions, so they share one
        // placement.
        foulLabel.c(scoreLabel.j() - foulLabel.l());
        foulLabel.a(false);

        final Label.LabelStyle matchPointStyle = new Label.LabelStyle();
        matchPointStyle.font = fontFactory.getOutlinedFont("CarterOne", 50);
        matchPointStyle.fontColor = com.badlogic.gdx.graphics.b.n;
        matchPointLabel = new Label("Match Point", matchPointStyle);
        matchPointLabel.d(1);
        matchPointLabel.b(i() / 2 - matchPointLabel.k() / 2);
        matchPointLabel.c(scoreLabel.j() - matchPointLabel.l());
        matchPointLabel.a(false);

        final Label.LabelStyle nameStyle = new Label.LabelStyle();
        nameStyle.font = fontFactory.getOutlinedFont("CarterOne", 50);

        leftYouLabel = new Label("You", nameStyle);
        leftYouLabel.d(16);
        leftYouLabel.b(scoreLabel.i() - leftYouLabel.k() - 50);
        // nameY is scoreLabel.j() + scoreLabel.l() / 2 - leftYouLabel.l() / 2. It is computed once
        // and reused for rightYouLabel; both labels are built from the one nameStyle.
        float nameY = scoreLabel.j() + scoreLabel.l() / 2 - leftYouLabel.l() / 2;
        leftYouLabel.c(nameY);

        rightYouLabel = new Label("You", nameStyle);
        rightYouLabel.d(8);
        rightYouLabel.b(scoreLabel.i() + scoreLabel.k() + 50);
        rightYouLabel.c(nameY);

        b(pauseButton);
        b(tournamentButton);
        b(scoreLabel);
        b(foulLabel);
        b(matchPointLabel);
        b(leftYouLabel);
        b(rightYouLabel);

        effects = new TweenManager();

        // registerAccessor is static and keyed by class, so each construction of this stage
        // replaces the accessor used for every Label. ResultScreen registers one for Label as
        // well.
        Tween.registerAccessor(Label.class, new ActorPropertyAccessor());
    }

    public void setMatch(MatchConfig config) {
        // tournamentButton.a receives true only for SINGLE_PLAYER_TOURNAMENT matches.
        // config.getType() must be non-null, since equals is called on it.
        tournamentButton.a(config.getType().equals(MatchConfig.MatchType.SINGLE_PLAYER_TOURNAMENT));

        scoreLabel.a("0 - 0");
        matchPointLabel.a(false);
        foulLabel.a(false);

        // The left label takes config.getName() and the right label config.getDescription(),
        // replacing the "You" text set in the constructor.
        leftYouLabel.a(config.getName());
        rightYouLabel.a(config.getDescription());
    }

    public interface GameHudListener {

        void onPause();

        void onTournament();
    }

    @Override
    public void a(float delta) {
        // Without this update no timeline completes, so no callback runs, including showScore's
        // onComplete. The tweens advance before super.a gets the same delta.
        effects.update(delta);
        super.a(delta);
    }

    public void showFoul() {
        // Runs tween type 1 to 1.3 over 0.3 s and back to 1 over 0.4 s, 0.7 s in all. The timeline
        // callback runs on completion and calls foulLabel.a(false).
        Timeline.createSequence().beginSequence()
                .push(Tween.to(foulLabel, 1, 0.3f).target(1.3f))
                .push(Tween.to(foulLabel, 1, 0.4f).target(1))
                .end().setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                foulLabel.a(false);
            }
        }).start(effects);

        // a(true) is applied at once, while the matching a(false) only comes from the callback
        // after 0.7 s of updates.
        foulLabel.a(true);
    }

    public void showScore(final int playerScore, final int opponentScore, final Runnable onComplete) {
        // Runs type 1 to 1.3 in 0.2 s and back to 1 in 0.3 s, so the callback fires after about
        // 0.5 s of a(delta) updates.
        Timeline.createSequence().beginSequence()
                .push(Tween.to(scoreLabel, 1, 0.2f).target(1.3f))
                .push(Tween.to(scoreLabel, 1, 0.3f).target(1))
                .end().setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // onComplete runs before the match-point decision and must be non-null, or the
                // callback throws.
                onComplete.run();

                // "Match Point" shows once a side has reached 10 and leads
                if (playerScore >= 10 || opponentScore >= 10) {
                    // Example: 10-9 has a difference of 1 and calls a(true). 10-10 has a
                    // difference of 0, and in 9-8 neither side has 10, so both fall through to
                    // a(false). 9-11 also gives a(true), since only the size of the difference is
                    // checked.
                    if (Math.abs(playerScore - opponentScore) >= 1) {
                        matchPointLabel.a(true);
                        return;
                    }
                }

                matchPointLabel.a(false);
            }
        }).start(effects);

        // The text changes immediately, while the scale tween started above only begins moving on
        // the next update.
        scoreLabel.a(playerScore + " - " + opponentScore);

        assets.playSound(4);
    }
}
