/*
 * Shows one panel per tournament round as dialog 2 and lets the player pick a playable round. The
 * chosen round's list index is sent as the result code, and -1 is sent on close;
 * GameScreen.onTournament turns these into a new tournament match or a plain resume. Panels are
 * created once from the round count at construction. open then rebinds each panel to the current
 * TournamentProgress round, so backgrounds, opponents and stars reflect saved progress.
 */
package com.lorbefen.supertroll.volleyball.common.overlay;

import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorbefen.supertroll.volleyball.common.Assets;
import com.lorbefen.supertroll.volleyball.common.GameSession;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentConfig;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentProgress;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentSchedule;

import java.util.ArrayList;
import java.util.List;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.dialog.Dialog;
import lorbefen.lib.widget.IndexedButton;
import lorbefen.lib.widget.ResultListener;

public class TournamentDialog extends Dialog {
  private final GameSession session;
  private final List<RoundPanel> roundPanels;

  TournamentDialog(Stage hudStage) {
    super(hudStage.h());

    final Assets assets = (Assets) BaseGame.getAssets();
    session = (GameSession) BaseGame.getGameData();
    setBackground(assets.getDrawable("bg_alpha"));

    Image panel = new Image(assets.getDrawable("panelTournament"));
    com.badlogic.gdx.graphics.a_2 size = hudStage.k();
    panel.b((size.j / 2) - (panel.k() / 2));
    panel.c((size.k / 2) - (panel.l() / 2));

    IndexedButton btnClose = new IndexedButton(assets.getDrawable("btnClose"), 2);
    btnClose.a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float px, float py) {
        // -1 cannot collide with a round result, because round results are list indices starting
        // at 0.
        notifyResult(-1);
        close();
      }
    });
    btnClose.b(panel.i() + panel.k() - 70);
    btnClose.c(panel.j() + panel.l() - 200);

    roundPanels = new ArrayList<>();
    Table table = new Table();
    table.e(false);
    TournamentProgress progress = ((GameSession) BaseGame.getGameData()).getTournamentProgress();
    // The panel count is fixed here. open later reads one round per panel by the same index, so
    // the rounds list must still hold at least this many entries whenever the dialog opens.
    for (int i = 0; i < progress.getRounds().size(); i++) {
      final RoundPanel roundPanel = new RoundPanel();
      table.d(roundPanel).e(40);
      roundPanels.add(roundPanel);

      final int index = i;
      roundPanel.a(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float px, float py) {
          // round is assigned only by setRound, which open calls for every panel, so this check
          // sees the most recently bound round. Clicks on rounds that are not playable are
          // ignored, and the dialog stays open.
          if (roundPanel.round.isPlayable()) {
            notifyResult(index);
            close();
          }
        }
      });
    }

    g scrollPane = new g(table);
    scrollPane.b(panel.i() + 50);
    scrollPane.c(panel.j() + 40);
    scrollPane.d(panel.k() - 100);
    scrollPane.e(panel.l() - 300);

    content.b(panel);
    content.b(btnClose);
    content.b(scrollPane);
  }

  @Override
  public void open(Stage stage, ResultListener listener) {
    super.open(stage, listener);
    TournamentProgress progress = session.getTournamentProgress();
    // Rebinding on every open picks up the stars and unlocks that GameScreen.finishMatch wrote
    // after the last match.
    for (int i = 0; i < roundPanels.size(); i++) {
      roundPanels.get(i).setRound(progress.getRounds().get(i));
    }
  }

  /**
   * One round's tile, holding the background, opponent name and face, and three stars. All
   * positions are computed once in the constructor from k() and l(), which are read after the c
   * call receives the background image's k() and l(). setRound only swaps drawables, text and the
   * star row flag.
   */
  private class RoundPanel extends Group {
    private final Assets assets = (Assets) BaseGame.getAssets();
    private final Image background;
    private final Label nameLabel;
    private final Image opponentImage;
    private final List<Image> stars;
    private final Table starRow;
    private TournamentProgress.TournamentRound round;

    RoundPanel() {
      background = new Image(assets.getDrawable("bgRoundInfoInactive"));
      c(background.k(), background.l());

      /* Init texts */
      Label.LabelStyle style = new Label.LabelStyle();
      style.font = BaseGame.getFontManager().getFont("CarterOne", 50);
      nameLabel = new Label("ABC", style);
      nameLabel.d(k());
      nameLabel.d(1);
      nameLabel.b(k() / 2 - nameLabel.k() / 2);
      nameLabel.c(l() - nameLabel.l() - 30);

      opponentImage = new Image();
      opponentImage.d(k() * 0.6f);
      opponentImage.e(k() * 0.6f);
      opponentImage.b(k() / 2 - opponentImage.k() / 2);
      // Placed relative to nameLabel.j(), so the label must be positioned before this line.
      opponentImage.c(nameLabel.j() - opponentImage.l() - 30);

      stars = new ArrayList<>(3);
      starRow = new Table();
      starRow.f(true);
      // Each star cell is k() / 4.5 on a side; for example, a k() of 450 gives 100 per star and
      // 300 for the row of three.
      float starSize = k() / 4.5f;
      for (int i = 0; i < 3; i++) {
        Image star = new Image(assets.getDrawable("starActive"));
        stars.add(star);
        starRow.d(star).b(starSize).c(starSize);
      }
      starRow.c(-l() / 3);

      b(background);
      b(opponentImage);
      b(nameLabel);
      b(starRow);
    }

    void setRound(TournamentProgress.TournamentRound round) {
      background.a(assets.getDrawable(round.isPlayable() ? "bgRoundInfoActive" : "bgRoundInfoInactive"));

      // The opponent is looked up by the round's id, while GameScreen.startTournament looks it up
      // by list index. The two lookups give the same opponent only when ids equal indices.
      OpponentConfig opponent = TournamentSchedule.getStage(round.getId());
      nameLabel.a(opponent.getName());
      opponentImage.a(assets.getDrawable(opponent.getTrollConfig().getFaceTextureRegionName()));

      // With zero stars the row flag is false, and the images keep their previous drawables.
      // Otherwise the first getStars() images become active and the rest inactive: with 2 stars,
      // images 0 and 1 are active and image 2 is inactive. The count must not exceed 3, the size
      // of stars.
      starRow.a(round.getStars() > 0);
      if (round.getStars() > 0) {
        for (int i = 0; i < round.getStars(); i++) {
          stars.get(i).a(assets.getDrawable("starActive"));
        }
        for (int i = round.getStars(); i < 3; i++) {
          stars.get(i).a(assets.getDrawable("starInactive"));
        }
      }

      this.round = round;
    }
  }
}
