/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

public class AdValue {
    public static final int PRECISION_TYPE_ESTIMATED = 1;
    private final long valueMicros;

    public AdValue(long valueMicros) { this.valueMicros = valueMicros; }

    public long getValueMicros() { return valueMicros; }
    /**
     * Fixed here; the SDK reports the ad's currency.
     */
    public String getCurrencyCode() { return "USD"; }
    public int getPrecisionType() { return PRECISION_TYPE_ESTIMATED; }
}
