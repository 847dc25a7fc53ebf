/*
 * AdMob interstitial: the constructor binds an InterstitialAd to the network's second id. load
 * requests an ad and shows it as soon as it arrives, while preload requests one without showing
 * it. Each call installs a new AdListener before loadAd and replaces the previous one, so only the
 * latest call decides whether the ad is shown.
 */
package lorbefen.lib.ads.manager.interstitial;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import lorbefen.lib.ads.common.model.AdNetworkInfo;

public class AdMobInterstitialAd extends InterstitialAdBase {
    public static final String TAG = AdMobInterstitialAd.class.getSimpleName();

    private InterstitialAd interstitialAd;

    public AdMobInterstitialAd(AdNetworkInfo info, Context context) {
        super(info, context);

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(info.getId2());
    }

    @Override
    public void show() {
        interstitialAd.show();
    }

    @Override
    public void load(final Runnable runnable) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reset before the request so isLoaded stays false until this request's callback fires.
        loaded = false;

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loaded = true;
                // show runs before the caller's runnable, as the base class documents; on a failed
                // load the runnable is never called.
                show();
                runnable.run();

                Log.d(TAG, "onReceiveAd()");
            }
        });
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void preload() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loaded = false;
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loaded = true;
                Log.d(TAG, "onReceiveAd()");
            }
        });
        interstitialAd.loadAd(adRequest);
    }
}
