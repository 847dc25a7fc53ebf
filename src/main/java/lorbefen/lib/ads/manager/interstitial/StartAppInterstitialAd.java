/*
 * StartApp interstitial: the constructor initialises the SDK with the network's two ids, disables
 * its splash and creates one StartAppAd that every request reuses. load passes a listener that
 * marks the ad loaded, shows it and then runs the callback. preload passes a listener that only
 * marks it loaded. Failures are only logged, leaving loaded false and the callback not run.
 */
package lorbefen.lib.ads.manager.interstitial;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import lorbefen.lib.ads.common.model.AdNetworkInfo;

public class StartAppInterstitialAd extends InterstitialAdBase {
    public static final String TAG = StartAppInterstitialAd.class.getSimpleName();

    private final StartAppAd startAppAd;


    public StartAppInterstitialAd(AdNetworkInfo info, Context context) {
        super(info, context);

        StartAppSDK.init(context, info.getId1(), info.getId2(), false);
        StartAppAd.disableSplash();

        startAppAd = new StartAppAd(context);
    }

    @Override
    public void show() {
        // Shows whatever the shared StartAppAd currently holds; after preload, callers can check
        // isLoaded first.
        startAppAd.showAd();
    }

    @Override
    public void load(final Runnable runnable) {
        // Cleared first so isLoaded reports false while this request is outstanding.
        loaded = false;

        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                loaded = true;
                // Shown before the runnable, as InterstitialAdBase.load documents.
                show();
                runnable.run();

                Log.d(TAG, "onReceiveAd()");
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.w(TAG, "onFailedToReceiveAd()");
            }
        });
    }

    @Override
    public void preload() {
        loaded = false;
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                loaded = true;
                Log.d(TAG, "onReceiveAd()");
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.w(TAG, "onFailedToReceiveAd()");
            }
        });
    }
}
