/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.MobileAdsLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        MobileAdsLoader.deliver(adUnitId, callback, new AdManagerInterstitialAd(adUnitId));
    }
}
