/*
 * Widens the UI and physics target sizes so each matches the screen's aspect ratio without
 * dropping below the target. It also records the factor that converts UI units to physics units.
 */
package lorbefen.lib.game;

import com.badlogic.gdx.Gdx;

import lorbefen.lib.widget.DebugLog;

public class ViewportScaler {

    private static final String TAG = ViewportScaler.class.getSimpleName();

    public final float uiWidth;
    public final float uiHeight;
    public final float box2dWidth;
    public final float box2dHeight;

    public final float scale;

    public ViewportScaler(int uiTargetWidth, int uiTargetHeight, float box2dTargetWidth, float box2dTargetHeight) {
        // scale the given target size for ui and box2d world
        float ratio = (float)Gdx.graphics.getWidth() / (float)Gdx.graphics.getHeight();

        float uiAspectRatio = (float)uiTargetWidth / (float)uiTargetHeight;

        // Example: a 1920x1080 screen gives ratio 1.778 against the UI target 1500x1000 at 1.5, so
        // the height stays 1000 and the width becomes about 1777.8.
        if(ratio > uiAspectRatio) {
            uiHeight = uiTargetHeight;
            uiWidth = uiTargetHeight * ratio;
        } else {
            uiWidth = uiTargetWidth;
            uiHeight = uiTargetWidth / ratio;
        }

        float box2dAspectRatio = box2dTargetWidth / box2dTargetHeight;

        if(ratio > box2dAspectRatio) {
            box2dHeight = box2dTargetHeight;
            box2dWidth = box2dTargetHeight * ratio;
        } else {
            box2dWidth = box2dTargetWidth;
            box2dHeight = box2dTargetWidth / ratio;
        }

        // With a 15x10 physics target on that screen, box2dWidth is about 17.78 and scale is 0.01,
        // the physics units per UI unit.
        scale = box2dWidth / uiWidth;

        DebugLog.logError(TAG, "UI   : " + uiWidth + "x" + uiHeight + "=" + uiWidth / uiHeight);
        DebugLog.logError(TAG, "Box2d: " + box2dWidth + "x" + box2dHeight + "=" + box2dWidth / box2dHeight);
    }
}
