/*
 * Tween accessor for labels with two single-value tween types: type 1 reads D() and writes through
 * g(), and type 2 reads and writes field L of w().
 */
package com.lorbefen.supertroll.volleyball.common.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ActorPropertyAccessor implements TweenAccessor<Label> {
    @Override
    public int getValues(Label target, int tweenType, float[] returnValues) {
        int returnValue = 1;
        switch (tweenType) {
            case 1:
                returnValues[0] = target.D();
            break;
            case 2:
                returnValues[0] = target.w().L;
            break;
            // Any other type reports zero values, and setValues ignores it.
            default:
                returnValue = 0;
            break;
        }
        return returnValue;
    }

    @Override
    public void setValues(Label target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1: target.g(newValues[0]); break;
            case 2: target.w().L = newValues[0]; break;
            default: break;
        }
    }
}
