/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

public class ResponseInfo {
    /**
     * Fixed values here; the SDK reports the actual response.
     */
    public String getMediationAdapterClassName() { return "com.google.ads.mediation.admob.AdMobAdapter"; }
    public String getResponseId() { return "stub-response"; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return new AdapterResponseInfo(); }
}
