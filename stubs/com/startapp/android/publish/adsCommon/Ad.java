// Stand-in for StartApp's Ad, the ad passed to an AdEventListener.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
