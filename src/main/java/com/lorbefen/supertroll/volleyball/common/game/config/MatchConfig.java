/*
 * Base for match settings: it stores the match type, a name, a description, and the troll
 * configurations for the player and the opponent. Lombok exposes these through getters, and
 * subclasses fill them through the constructor.
 */
package com.lorbefen.supertroll.volleyball.common.game.config;

import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;
import lombok.Getter;

@Getter
public abstract class MatchConfig {
    protected MatchType type;
    protected String name;
    protected String description;
    protected TrollConfig playerTrollConfig;
    protected TrollConfig opponentTrollConfig;

    public MatchConfig(MatchType type, String name, String description,
                       TrollConfig playerTrollConfig, TrollConfig opponentTrollConfig) {
        this.type = type;
        this.name = name;
        this.description = description;
        this.playerTrollConfig = playerTrollConfig;
        this.opponentTrollConfig = opponentTrollConfig;
    }


    /**
     * Kinds of match; the quick play and tournament configs here pass SINGLE_PLAYER_QUICK_PLAY and
     * SINGLE_PLAYER_TOURNAMENT.
     */
    public enum MatchType {
        SINGLE_PLAYER_QUICK_PLAY,
        SINGLE_PLAYER_ENDLESS,
        SINGLE_PLAYER_TOURNAMENT,
        MULTI_PLAYER
    }
}
