/*
 * Match settings against a computer opponent. The constructor unpacks an OpponentConfig: the
 * opponent's name becomes the match description, its troll config becomes the opponent troll
 * config, and its AIConfig is kept in aiConfig. opponentConfig must be non-null, since its getters
 * are called straight away.
 */
package com.lorbefen.supertroll.volleyball.common.game.config;

import com.lorbefen.supertroll.volleyball.common.game.ai.AIConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;
import lombok.Getter;

@Getter
public abstract class OpponentMatchConfig extends MatchConfig {
    protected AIConfig aiConfig;

    protected OpponentMatchConfig(MatchType type, String name,
                                  TrollConfig playerTrollConfig,
                                  OpponentConfig opponentConfig) {
        super(type, name,
                opponentConfig.getName(),
                playerTrollConfig, opponentConfig.getTrollConfig());
        aiConfig = opponentConfig.getAiConfig();
    }
}
