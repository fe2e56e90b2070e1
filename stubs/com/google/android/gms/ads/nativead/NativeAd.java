/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A test native ad: headline, body, call to action and icon. */
public class NativeAd {
    private final String adUnitId;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public NativeAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public String getHeadline() { return "Test Ad: Native"; }
    public String getBody() { return "A test native ad for " + adUnitId; }
    public String getCallToAction() { return "Install"; }
    public String getAdvertiser() { return "Test advertiser"; }
    public Double getStarRating() { return 4.5; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public Image getIcon() { return new Image(); }
    public MediaContent getMediaContent() { return new MediaContent(); }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public boolean isDestroyed() { return destroyed; }
    /**
     * Only sets a flag here; the SDK also frees the ad's resources.
     */
    public void destroy() { destroyed = true; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Called by NativeAdView when the ad is shown: that is its impression and paid event. */
    void recordImpression() {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(300));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public Drawable getDrawable() { return new ColorDrawable(Color.rgb(66, 133, 244)); }
        public Uri getUri() { return Uri.EMPTY; }
        public double getScale() { return 1.0; }
    }
}
