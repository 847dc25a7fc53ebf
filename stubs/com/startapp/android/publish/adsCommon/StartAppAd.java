// Stand-in for StartApp's StartAppAd: a load reports received on the main looper; shows are counted.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Loads never fail and showAd displays nothing, unlike StartApp's, which fetches real ads.
 */
public class StartAppAd extends Ad {
    private int showCount;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void showAd() {
        showCount++;
    }

    public int getShowCount() {
        return showCount;
    }
}
