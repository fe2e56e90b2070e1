/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.nativead;

public class MediaContent {
    /**
     * Fixed here; the SDK reports the ad's media ratio.
     */
    public float getAspectRatio() { return 16f / 9f; }
    public boolean hasVideoContent() { return false; }
}
