/*
 * Describes one computer opponent: its name and desc text, the troll configuration it plays with,
 * and an AIConfig of the kind AiController reads, built through Lombok.
 */
package com.lorbefen.supertroll.volleyball.common.game.config;

import com.lorbefen.supertroll.volleyball.common.game.ai.AIConfig;
import com.lorbefen.supertroll.volleyball.common.game.troll.TrollConfig;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
public class OpponentConfig {
    private String name;
    private String desc;
    private TrollConfig trollConfig;
    private AIConfig aiConfig;
}
