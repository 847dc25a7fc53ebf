/*
 * Tournament match settings, built like quick play but of type SINGLE_PLAYER_TOURNAMENT. The
 * config also keeps which round it belongs to, storing the builder's tournamentRoundIndex as
 * roundIndex.
 */
package com.lorbefen.supertroll.volleyball.common.game.config;

import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;
import lombok.Builder;
import lombok.Getter;

@Getter
public class TournamentMatchConfig extends OpponentMatchConfig {

    private int roundIndex;

    @Builder
    public TournamentMatchConfig(String player1Name, TrollConfig troll1Config, OpponentConfig opponentConfig, int tournamentRoundIndex) {
        super(MatchType.SINGLE_PLAYER_TOURNAMENT, player1Name,
                troll1Config, opponentConfig);
        this.roundIndex = tournamentRoundIndex;
    }
}
