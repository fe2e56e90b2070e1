/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
    /**
     * Always null in this stub; the SDK may return one.
     */
    public ResponseInfo getResponseInfo() { return null; }
}
