/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

/** What every full-screen format shares: show runs shown, impression, paid event, then dismissed. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /**
     * The activity is never used here, unlike the real SDK, which uses it to launch the ad.
     */
    protected void present(Activity activity, Runnable onShown) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || MobileAds.nextShowFails) {
            MobileAds.nextShowFails = false;
            MobileAds.MAIN.post(() -> { if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")); });
            return;
        }
        shown = true;
        Log.i("MobileAds", "show " + getClass().getSimpleName() + " " + adUnitId);
        MobileAds.MAIN.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(1500));
            if (onShown != null) onShown.run();
        });
        // Dismissal here always comes after a fixed second, unlike the real SDK, which reports it
        // only when the user closes the ad.
        MobileAds.MAIN.postDelayed(() -> { if (callback != null) callback.onAdDismissedFullScreenContent(); }, 1000);
    }
}
