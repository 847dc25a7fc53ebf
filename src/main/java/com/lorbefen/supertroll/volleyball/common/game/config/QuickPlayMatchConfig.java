/*
 * Quick-play match settings: a Lombok builder over the constructor creates a
 * SINGLE_PLAYER_QUICK_PLAY config from the player's name, troll config and an OpponentConfig.
 */
package com.lorbefen.supertroll.volleyball.common.game.config;

import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;
import lombok.Builder;

public class QuickPlayMatchConfig extends OpponentMatchConfig {

    @Builder
    public QuickPlayMatchConfig(String player1Name, TrollConfig troll1Config, OpponentConfig opponentConfig) {
        super(MatchType.SINGLE_PLAYER_QUICK_PLAY, player1Name,
                troll1Config, opponentConfig);
    }
}
