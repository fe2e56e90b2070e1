/* Stand-in for Google Mobile Ads' AdMob adapter class (no registry here serves it): names the network of an extras bundle. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
