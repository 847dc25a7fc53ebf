/*
 * Chartboost interstitial built on the SDK's static API, using the "Default" location. The
 * constructor casts the context to an Activity, so it must be given one. It starts the SDK with
 * the network's two ids and turns auto-caching on. load and preload both request a cached
 * interstitial and install a delegate that marks the ad loaded; load also shows the ad and runs
 * the callback. The delegate is global, so each call replaces the previous one.
 */
package lorbefen.lib.ads.manager.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import lorbefen.lib.ads.common.model.AdNetworkInfo;

public class ChartboostInterstitialAd extends InterstitialAdBase {
    public static final String TAG = ChartboostInterstitialAd.class.getSimpleName();


    public ChartboostInterstitialAd(AdNetworkInfo info, Context context) {
        super(info, context);

        Chartboost.startWithAppId((Activity) context, info.getId1(), info.getId2());
        Chartboost.onCreate((Activity) context);
        Chartboost.setAutoCacheAds(true);
        Chartboost.onStart((Activity) context);

        Log.d(TAG, "UKAdIntersChartboost() created");
    }

    @Override
    public void show() {
        // Shows only when an interstitial is cached for the location, so an early call does
        // nothing.
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
        }
    }

    @Override
    public void load(final Runnable runnable) {
        Chartboost.cacheInterstitial("Default");
        Chartboost.setDelegate(new ChartboostDelegate() {
            @Override
            public void didCacheInterstitial(String location) {
                loaded = true;
                show();
                runnable.run();
                Log.d(TAG, "onReceiveAd()");

                super.didCacheInterstitial(location);
                // The delegate is removed after one cached ad, so later auto-cached ads do not
                // show again or rerun the runnable.
                Chartboost.setDelegate(null);
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                // Failure is only logged; loaded stays false, the runnable is not called, and the
                // delegate stays installed.
                Log.e(TAG, "onReceiveAd() failed: "+error.toString());
            }
        });
        loaded = false;
    }

    @Override
    public void preload() {
        Chartboost.setDelegate(new ChartboostDelegate() {
            @Override
            public void didCacheInterstitial(String location) {
                loaded = true;
                Log.d(TAG, "onReceiveAd()");

                Chartboost.setDelegate(null);
                super.didCacheInterstitial(location);
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                Log.e(TAG, "onReceiveAd() failed: "+error.toString());
            }
        });
        Chartboost.cacheInterstitial("Default");
        loaded = false;
    }
}
