package lorbefen.lib.ads.manager.interstitial;

import android.content.Context;

import lorbefen.lib.ads.common.model.AdNetworkInfo;

/**
 * Common state for one interstitial network: its config, the context it was built with, and
 * whether an ad has arrived.
 */
public abstract class InterstitialAdBase {
    private final AdNetworkInfo info;
    protected final Context context;
    /**
     * Subclasses reset this when a load starts; only a network's load callback sets it true.
     */
    protected boolean loaded;


    public InterstitialAdBase(AdNetworkInfo info, Context context) {
        this.info = info;
        this.context = context;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public AdNetworkInfo getInfo() {
        return info;
    }


    /**
     *
     * <b>Note:</b> You should call {@link InterstitialAdBase#load(Runnable)} to force-reload this instance
     * You should call {@link InterstitialAdBase#preload()} to preload ads
     */
    public abstract void show();

    /**
     * Load this ad instance and show as soon as finished loading
     * @param runnable This runnable runs after show()
     */
    public abstract void load(Runnable runnable);

    /**
     * Fetches an ad without showing it; isLoaded turns true once it arrives.
     */
    public abstract void preload();
}
