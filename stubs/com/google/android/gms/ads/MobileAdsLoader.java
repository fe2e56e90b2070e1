/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

/** Lets the format packages hand their loads to MobileAds. */
public final class MobileAdsLoader {
    private MobileAdsLoader() {}

    public static <T> void deliver(String adUnitId, AdLoadCallback<T> callback, T ad) {
        MobileAds.deliver(adUnitId, callback, ad);
    }
}
