// Stand-in for Google Mobile Ads' AdSize; only the banner size the code uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** BANNER, 320x50 dp */
    public static final AdSize g = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
