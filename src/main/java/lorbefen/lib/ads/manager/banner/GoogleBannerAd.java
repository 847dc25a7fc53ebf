/*
 * Banner that creates its AdView in the constructor, sets the ad unit id from the network's second
 * id, and requests an ad right away. The view is added to the container supplied by
 * AdNetworkBanner, and resume does nothing.
 */
package lorbefen.lib.ads.manager.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import lorbefen.lib.ads.common.model.UKScreenAdInfo;

public class GoogleBannerAd extends AdNetworkBanner {
    private static final String TAG = GoogleBannerAd.class.getSimpleName();

    private final AdView adView;


    public GoogleBannerAd(UKScreenAdInfo.Banner banner, Context context, ViewGroup host) {
        super(banner, context, host);

        adView = new AdView(context);
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(banner.getNetwork().getId2());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Once an ad has loaded, the container's minimum height is set to the view's
                // measured height so its space stays reserved.
                container.setMinimumHeight(adView.getHeight());

                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        container.addView(adView);

        Log.d(TAG, "UKAdBannerGoogle() " + banner.getNetwork().getId2());
    }

    @Override
    public void pause() {
        adView.b();
    }

    @Override
    public void resume() {
    }
}
