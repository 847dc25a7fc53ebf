package lorbefen.lib.ads.manager.banner;

import android.content.Context;
import android.view.ViewGroup;

import lorbefen.lib.ads.common.model.UKScreenAdInfo;

/**
 * One banner network's view, placed in the host container; follows the activity's pause and
 * resume.
 */
public abstract class AdNetworkBanner {
    /**
     * The host view group the banner view is added to.
     */
    protected final ViewGroup container;

    public AdNetworkBanner(UKScreenAdInfo.Banner banner, Context context, ViewGroup host) {
        this.container = host;
    }

    public abstract void pause();

    public abstract void resume();
}
