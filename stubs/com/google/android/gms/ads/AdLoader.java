/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * The withNativeAdOptions step ignores the options, unlike the real builder, which applies them to
 * the request.
 */
public class AdLoader {
    private final Builder builder;
    private int pending;

    private AdLoader(Builder builder) { this.builder = builder; }

    public boolean isLoading() { return pending > 0; }

    public void loadAd(AdRequest request) { loadAds(request, 1); }

    public void loadAds(AdRequest request, int count) {
        for (int i = 0; i < count; i++) {
            pending++;
            MobileAds.deliver(builder.adUnitId, new AdLoadCallback<NativeAd>() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    pending--;
                    if (builder.onNativeAdLoaded != null) builder.onNativeAdLoaded.onNativeAdLoaded(ad);
                    if (builder.adListener != null) builder.adListener.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    pending--;
                    if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                }
            }, new NativeAd(builder.context, builder.adUnitId));
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { onNativeAdLoaded = listener; return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
