/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/** A Unity banner: a load fills it with a plain test banner and tells the listener. */
public class BannerView extends FrameLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() { return placementId; }
    public UnityBannerSize getSize() { return size; }
    public IListener getListener() { return listener; }
    public void setListener(IListener listener) { this.listener = listener; }

    public void load() {
        Log.i("UnityAds", "banner load " + placementId);
        // Never fails or fetches: it fills with a flat color, then reports loaded and shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.rgb(255, 213, 79));
            if (listener != null) {
                listener.onBannerLoaded(this);
                listener.onBannerShown(this);
            }
        });
    }

    public void destroy() { listener = null; }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);
        void onBannerShown(BannerView bannerAdView);
        void onBannerClick(BannerView bannerAdView);
        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
        void onBannerLeftApplication(BannerView bannerView);
    }
}
