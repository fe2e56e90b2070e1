/*
 * Holds a native ad together with the time it was loaded, so a caller can judge its age. Both
 * values can be replaced through the setters.
 */
package com.dallavan.core.adv2;

import com.google.android.gms.ads.nativead.NativeAd;

public class BNativeAd {
    private NativeAd nativeAd;
    /**
     * Load time as given by the caller. This class neither sets nor checks it itself.
     */
    private long loadedAt;

    public BNativeAd(NativeAd nativeAd, long loadedAt) {
        this.nativeAd = nativeAd;
        this.loadedAt = loadedAt;
    }

    // Getter
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public long getLoadedAt() {
        return loadedAt;
    }

    // Setter
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setLoadedAt(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    public interface OnAdListener {
        void onAdLoaded();
        void onAdClicked();
    }
}
