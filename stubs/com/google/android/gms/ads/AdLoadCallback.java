/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
