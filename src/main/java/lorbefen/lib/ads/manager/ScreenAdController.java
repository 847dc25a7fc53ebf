/*
 * Builds and drives the ads for one named screen. The constructor looks up that screen's settings
 * through AdManager and keeps only the valid banner and interstitial parts. initAds creates a
 * banner for the configured network and one preloaded interstitial per recognised network entry,
 * and showInterstitialOnStart picks one of them and shows it, keeping a minimum gap between shows.
 * setBannerContainer must come before initAds, and initAds before showInterstitialOnStart, because
 * the interstitial list exists only after initAds. lastShownTime is written both by the show path
 * and by the load callback.
 */
package lorbefen.lib.ads.manager;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorbefen.lib.ads.common.AdManager;
import lorbefen.lib.ads.common.model.AdNetworkInfo;
import lorbefen.lib.ads.common.model.UKScreenAdInfo;
import lorbefen.lib.ads.common.model.UKScreenAdInfo.Interstitial;
import lorbefen.lib.ads.manager.banner.AdNetworkBanner;
import lorbefen.lib.ads.manager.banner.GoogleBannerAd;
import lorbefen.lib.ads.manager.banner.StartAppBannerAd;
import lorbefen.lib.ads.manager.interstitial.AdMobInterstitialAd;
import lorbefen.lib.ads.manager.interstitial.ChartboostInterstitialAd;
import lorbefen.lib.ads.manager.interstitial.InterstitialAdBase;
import lorbefen.lib.ads.manager.interstitial.StartAppInterstitialAd;

public class ScreenAdController {

    private static final String TAG = ScreenAdController.class.getSimpleName();

    private final Activity activity;
    private final UKScreenAdInfo.Banner bannerInfo;
    private final UKScreenAdInfo.Interstitial interstitialInfo;

    private ViewGroup bannerContainer;
    private AdNetworkBanner bannerAd;
    private List<InterstitialAdBase> interstitialAds;

    /**
     * Minimum gap between interstitial shows in milliseconds, or -1 when there are no valid
     * interstitial settings.
     */
    private final long intervalMillis;
    /**
     * Time of the last show in epoch milliseconds. Starting at 0 lets the first show pass the gap
     * check, since the elapsed time is then the whole current clock value.
     */
    private long lastShownTime;

    public ScreenAdController(Activity activity, String screenName) {

        this.activity = activity;

        // With no settings for this screen, both ad parts stay null, so initAds, the banner calls
        // and showInterstitialOnStart all do nothing.
        UKScreenAdInfo screenAdInfo = AdManager.getInstance().getScreen(screenName);
        if (screenAdInfo == null) {
            bannerInfo = null;
            interstitialInfo = null;
            intervalMillis = -1;
        } else {
            bannerInfo = screenAdInfo.hasValidBannerInfo() ? screenAdInfo.getBanner() : null;
            if (screenAdInfo.hasValidInterstitialInfo()) {
                interstitialInfo = screenAdInfo.getInterstitial();
                // For example, a distance of 30 seconds gives 30000 ms between shows.
                intervalMillis = interstitialInfo.getDistanceSeconds() * 1000;
                lastShownTime = 0;
            } else {
                interstitialInfo = null;
                intervalMillis = -1;
            }
        }
    }

    /**
     * @param container a container to display banner ad
     */
    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    /**
     * this has to be call after container has been set
     */
    public void initAds() {
        createBanner();
        createInterstitials();
    }

    public void showInterstitialOnStart() {

        if (interstitialInfo == null) {
            return;
        }

        // Only settings registered for the onStart type apply here; without them nothing is loaded
        // or shown.
        Interstitial.TypeInfo typeInfo = interstitialInfo.getTypeInfo(Interstitial.Type.onStart);
        if (typeInfo == null) {
            return;
        }

        // A loaded matching ad comes first; without one, the first matching ad is returned even if
        // it is not loaded.
        final InterstitialAdBase readyAd = findReadyAd(typeInfo, true);
        final InterstitialAdBase ad = readyAd != null ? readyAd : findReadyAd(typeInfo, false);
        if (ad == null) {
            return;
        }

        // An unloaded ad is loaded only when load-and-show is enabled. The callback records the
        // time and preloads again, and this path skips the gap check. An unloaded ad with that
        // option off leads to nothing.
        if (!ad.isLoaded() && typeInfo.isLoadAndShowIfNotReady()) {
            ad.load(new Runnable() {
                @Override
                public void run() {
                    lastShownTime = System.currentTimeMillis();
                    ad.preload();
                }
            });
        } else if (ad.isLoaded()) {
            // Example: with a 30000 ms gap and a show 20000 ms ago, this returns without showing,
            // and the ad stays loaded for a later call.
            if (!isIntervalElapsed()) {
                return;
            }
            ad.show();
            lastShownTime = System.currentTimeMillis();
            ad.preload();
        }
    }

    public void onStop() {

    }

    public void pauseBanner() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    public void resumeBanner() {
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    public void onDestroy() {

    }

    /**
     * Without a container or valid banner settings, bannerAd stays null and pauseBanner and
     * resumeBanner have no effect; an unrecognised network name also leaves it null.
     */
    private void createBanner() {
        if (bannerInfo == null || bannerContainer == null) {
            return;
        }
        switch (bannerInfo.getNetwork().getName()) {
            case google:
                bannerAd = new GoogleBannerAd(bannerInfo, activity, bannerContainer);
                break;

            case startapp:
                bannerAd = new StartAppBannerAd(bannerInfo, activity, bannerContainer);
                break;

            default: // WRONG DATA
        }
    }

    /**
     * Elapsed time equal to the gap counts as elapsed, so a 30000 ms gap allows a show at exactly
     * 30000 ms.
     */
    private boolean isIntervalElapsed() {
        final long intervalElapsedMillis = System.currentTimeMillis() - lastShownTime;
        return intervalElapsedMillis >= intervalMillis;
    }

    private void createInterstitials() {
        if (interstitialInfo == null) {
            return;
        }

        // A new list is made on each call, so calling initAds again drops the earlier interstitial
        // objects from this controller.
        interstitialAds = new ArrayList<>();

        // The configured order is kept, and findReadyAd searches in this order, so an earlier
        // network wins when several qualify.
        for (AdNetworkInfo networkInfo : interstitialInfo.getNetworks()) {
            InterstitialAdBase ad = null;
            switch (networkInfo.getName()) {
                case google:
                    ad = new AdMobInterstitialAd(networkInfo, activity);
                    ad.preload();
                    break;

                case startapp:
                    ad = new StartAppInterstitialAd(networkInfo, activity);
                    ad.preload();
                    break;

                case chartboost:
                    ad = new ChartboostInterstitialAd(networkInfo, activity);
                    ad.preload();
                    break;

                default: // WRONG DATA
            }
            // add only if created successful
            if (ad != null) {
                interstitialAds.add(ad);
            }
        }
    }

    /**
     * When loadedOnly is set, unloaded ads are skipped. If use-only-prefer is off, the first
     * ad that passes is returned whatever its network.
     */
    private InterstitialAdBase findReadyAd(Interstitial.TypeInfo info, boolean loadedOnly) {
        // Returns null when no ad passes, including when use-only-prefer is on and no ad comes
        // from the prefer network.
        for (InterstitialAdBase ad : interstitialAds) {
            // check if ad is loaded
            if (loadedOnly && !ad.isLoaded()) {
                continue;
            }

            // if ad is from prefer network
            if (ad.getInfo().getName().equals(info.getPreferNetwork()) ||
                !info.isUseOnlyPreferNetwork()) {
                return ad;
            }
        }
        return null;
    }
}
