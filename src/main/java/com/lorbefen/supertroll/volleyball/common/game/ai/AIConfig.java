/*
 * Holds one opponent's AI tuning: three prediction switches, a predictError scale and a
 * reactionTime threshold, with a Lombok builder, getters, equals and toString.
 */
package com.lorbefen.supertroll.volleyball.common.game.ai;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
public class AIConfig {
    private boolean basicPredict;
    private boolean bouncePredict;
    private boolean wholeCourtPredict;
    private float predictError;
    private float reactionTime;
}
