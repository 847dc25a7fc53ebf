/*
 * StartApp banner: initialises the StartApp SDK with the network's two ids and disables its splash
 * screen. It then adds a Banner view to the container supplied by AdNetworkBanner. pause and
 * resume do nothing.
 */
package lorbefen.lib.ads.manager.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import lorbefen.lib.ads.common.model.UKScreenAdInfo;

public class StartAppBannerAd extends AdNetworkBanner {
    private static final String TAG = StartAppBannerAd.class.getSimpleName();

    private final Banner startAppBanner;


    public StartAppBannerAd(UKScreenAdInfo.Banner banner, Context context, ViewGroup group) {
        super(banner, context, group);

        StartAppSDK.init(context, banner.getNetwork().getId1(), banner.getNetwork().getId2(), false);
        StartAppAd.disableSplash();

        startAppBanner = new Banner(context);

        // Full width, wrapped height and weight 1; the weight only has an effect when the
        // container is a LinearLayout.
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        container.addView(startAppBanner, bannerParameters);
        Log.d(TAG, "UKAdBannerStartapp() " + banner.getNetwork().getId2());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
