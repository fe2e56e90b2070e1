/* Stand-in for Google Mobile Ads (no registry here serves it). */
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    /**
     * Fixed name here; the SDK names the serving source.
     */
    public String getAdSourceName() { return "AdMob Network"; }
}
