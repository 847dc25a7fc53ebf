// Stand-in for Chartboost's SDK entry point: caching an interstitial completes on the main looper and tells the current delegate; a show uses up the cached ad and is counted.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * No load ever fails and nothing is displayed, while real Chartboost fetches ads over the network
 * and can report a failed load.
 */
public final class Chartboost {
    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static int showCount;

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void setAutoCacheAds(boolean autoCache) {
    }

    public static void onStart(Activity activity) {
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void cacheInterstitial(final String location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cached.add(location);
                if (delegate != null) {
                    delegate.didCacheInterstitial(location);
                }
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(String location) {
        if (cached.remove(location)) {
            showCount++;
        }
    }

    public static int getShowCount() {
        return showCount;
    }
}
