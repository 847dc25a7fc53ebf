// Stand-in for Google Mobile Ads' InterstitialAd: a load reports loaded on the main looper (a newer load replaces a pending one); shows are counted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };
    private AdListener listener;
    private int showCount;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.removeCallbacks(loaded);
        handler.post(loaded);
    }

    public void show() {
        showCount++;
    }

    public int getShowCount() {
        return showCount;
    }
}
