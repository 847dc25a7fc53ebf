/*
 * Runs a single match across the background, game, hud and result stages. startQuickPlay or
 * startTournament must set the match config before show, because show calls reset, which passes
 * that config to the hud and the game. The game reports score changes here, and after the hud's
 * score display a callback either resumes play or finishes the match. Finishing records tournament
 * progress and stats, then sends input only to the result stage. Pause and tournament requests
 * pause the game and act on the codes returned by dialogs 1 and 2.
 */
package com.lorbefen.supertroll.volleyball.common.screen;

import com.lorbefen.supertroll.volleyball.common.BallPhysics;
import com.lorbefen.supertroll.volleyball.common.GameConstants;
import com.lorbefen.supertroll.volleyball.common.GameSession;
import com.lorbefen.supertroll.volleyball.common.SinglePlayerStat;
import com.lorbefen.supertroll.volleyball.common.game.VolleyballGame;
import com.lorbefen.supertroll.volleyball.common.game.config.MatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.OpponentConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.QuickPlayMatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.config.TournamentMatchConfig;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentProgress;
import com.lorbefen.supertroll.volleyball.common.game.tournament.TournamentSchedule;
import com.lorbefen.supertroll.volleyball.common.screens.GameHudScreen;
import com.lorbefen.supertroll.volleyball.common.screens.ResultScreen;

import lorbefen.lib.game.BaseGame;
import lorbefen.lib.core.screen.UIScreen;
import lorbefen.lib.core.stage.BaseStage;
import lorbefen.lib.widget.ResultListener;

public class GameScreen extends UIScreen implements
    ResultScreen.ResultListener,
    GameHudScreen.GameHudListener,
    VolleyballGame.GameListener {

  /**
   * Null until one of the start methods runs; reset passes it on unchecked.
   */
  private MatchConfig matchConfig;
  private final GameSession session = (GameSession) BaseGame.getGameData();
  /**
   * Field initializers run after the superclass constructor, so stageManager is already available
   * here. MenuFlowScreen takes its background from the same id 3.
   */
  private final BaseStage backgroundStage = stageManager.get(3);
  private final GameHudScreen hud;
  private final VolleyballGame game;
  private final ResultScreen resultScreen;

  public GameScreen() {
    // Create stages for the screen
    hud = new GameHudScreen();
    hud.setListener(this);
    game = new VolleyballGame();
    game.setListener(this);
    resultScreen = new ResultScreen();
    resultScreen.setListener(this);

    // Add stages to the screen
    addStage(backgroundStage);
    addStage(game);
    addStage(hud);
    addStage(resultScreen);
  }

  @Override
  public void show() {
    super.show();
    reset();
  }

  /**
   * A null stage registers game, resultScreen and hud for normal play, as reset does. Any other
   * stage is passed alone through set, as finishMatch does with resultScreen.
   */
  private void updateInput(BaseStage activeStage) {
    inputMultiplexer.clear();
    if (activeStage == null) {
      inputMultiplexer.add(0, game);
      inputMultiplexer.add(1, resultScreen);
      inputMultiplexer.add(2, hud);
    } else {
      inputMultiplexer.set(activeStage);
    }
  }

  public void startQuickPlay() {
    SinglePlayerStat playerStat = session.getPlayerStat();
    matchConfig = QuickPlayMatchConfig.builder()
        .player1Name("You")
        .troll1Config(playerStat.getTrollConfig())
        .opponentConfig(GameConstants.QUICK_PLAY_OPPONENT)
        .build();
  }

  public void startTournament(int roundIndex) {
    OpponentConfig opponentConfig = TournamentSchedule.getStage(roundIndex);
    SinglePlayerStat playerStat = session.getPlayerStat();
    matchConfig = TournamentMatchConfig.builder()
        .tournamentRoundIndex(roundIndex)
        .player1Name("You")
        .troll1Config(playerStat.getTrollConfig())
        .opponentConfig(opponentConfig)
        .build();
  }

  /**
   * Also serves restart and the start of a newly chosen tournament round. The result stage's root
   * is given false here and true in finishMatch.
   */
  public void reset() {
    hud.setMatch(matchConfig);
    resultScreen.getRoot().a(false);
    game.startMatch(matchConfig);
    updateInput(null);
  }

  @Override
  public void onScoreChanged(final int playerScore, final int opponentScore) {
    hud.showScore(playerScore, opponentScore, new Runnable() {
      @Override
      public void run() {
        // Play goes on while both scores are below 11; after that, the match ends only once one
        // side leads by at least two. For example, 11-9 and 12-10 finish, while 11-10 and 10-11
        // continue.
        if (playerScore < 11 && opponentScore < 11) {
          game.refreshState();
        } else if (Math.abs(opponentScore - playerScore) >= 2) {
          finishMatch(playerScore, opponentScore);
        } else {
          game.refreshState();
        }
      }
    });
  }

  @Override
  public void onGameOver() {
    hud.showFoul();
  }

  private void finishMatch(int playerScore, int opponentScore) {
    // Update the stat if needed
    if (matchConfig.getType().equals(MatchConfig.MatchType.SINGLE_PLAYER_TOURNAMENT)
        && (playerScore > opponentScore)) {
      // Only a tournament win changes progress. Stars keep the best result so far, the next round
      // is unlocked unless this was the last one, and progress is saved. A loss leaves progress
      // untouched.
      TournamentMatchConfig config = (TournamentMatchConfig) matchConfig;
      TournamentProgress progress = session.getTournamentProgress();
      int roundIndex = config.getRoundIndex();
      TournamentProgress.TournamentRound round = progress.getRounds().get(roundIndex);
      // Update round stars
      round.setStars(Math.max(round.getStars(),
          BallPhysics.calculateStars(playerScore, opponentScore)));
      // Update new playable round
      if (!progress.isLastRound(roundIndex)) {
        progress.getRounds().get(roundIndex + 1).setPlayable(true);
      }
      session.saveProgress();
    }

    // We don't record stat for multi player match
    if (!matchConfig.getType().equals(MatchConfig.MatchType.MULTI_PLAYER)) {
      // Every match except multiplayer is recorded, win or loss, since recordMatch takes no
      // outcome.
      session.getPlayerStat().recordMatch();
      session.save();
    }

    // Show result on the screen
    resultScreen.showResult(matchConfig, playerScore, opponentScore);
    resultScreen.getRoot().a(true);

    // Input goes only to the result screen until reset restores normal routing.
    updateInput(resultScreen);
  }

  @Override
  public void onPause() {
    game.setPaused(true);
    BaseGame.getDialogManager().openDialog(1, new ResultListener() {
      @Override
      public void onResult(Object object, int resultCode) {
        // The codes match PauseDialog's three buttons; any other code leaves the game paused.
        switch (resultCode) {
          case 1:
            game.setPaused(false);
            break;
          case 2:
            game.setPaused(false);
            reset();
            break;
          case 3:
            game.setPaused(false);
            navigateToScreen(1, stageManager.get(2));
            break;
          default:
            break;
        }
      }
    });
  }

  @Override
  public void onTournament() {
    game.setPaused(true);
    BaseGame.getDialogManager().openDialog(2, new ResultListener() {
      @Override
      public void onResult(Object object, int resultCode) {
        switch (resultCode) {
          // -1 comes from TournamentDialog's close button. Every other code is the list index of
          // the picked round, which becomes the new tournament round.
          case -1:
            game.setPaused(false);
            break;
          default:
            game.setPaused(false);
            startTournament(resultCode);
            reset();
            break;
        }
      }
    });
  }

  @Override
  public void onRestart() {
    reset();
  }

  @Override
  public void onNext() {
    // Next advances to the following round index; quick play and other match types ignore it.
    if (matchConfig.getType().equals(MatchConfig.MatchType.SINGLE_PLAYER_TOURNAMENT)) {
      TournamentMatchConfig config = (TournamentMatchConfig) matchConfig;
      startTournament(config.getRoundIndex() + 1);
      reset();
    }
  }

  @Override
  public void onMenu() {
    navigateToScreen(1, stageManager.get(2));
  }

}
