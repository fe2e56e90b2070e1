/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner: a load fills it with a plain test banner and tells the listener. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loaded;

    public AdView(Context context) { super(context); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return loaded ? new ResponseInfo() : null; }
    /**
     * This always gives false, unlike the real AdView, which reports true while a request is
     * pending.
     */
    public boolean isLoading() { return false; }

    /**
     * No ad size or ad unit ID is checked here, unlike the real AdView, which throws when either
     * is unset before loading.
     */
    public void loadAd(AdRequest request) {
        MobileAds.deliver(adUnitId, new AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                loaded = true;
                setBackgroundColor(Color.rgb(255, 213, 79));
                if (adListener != null) {
                    adListener.onAdLoaded();
                    adListener.onAdImpression();
                }
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(100));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            }
        }, this);
    }

    /**
     * Pause and resume do nothing here, unlike the real AdView, which pauses and resumes the ad's
     * activity.
     */
    public void pause() {}
    public void resume() {}
    public void destroy() { adListener = null; }
}
