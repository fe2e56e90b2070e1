/*
 * Wraps one Google interstitial ad at a time. load requests it and, on success, keeps the ad with
 * its load time; showAd shows it through the shared AdmobManager's on-screen count. The loading
 * flag, context, ad unit id, callback and adManager come from BaseAd. adManager has to be set
 * before showAd, which reads and updates the count. A loaded ad is dropped as soon as it appears
 * on screen, and closing it starts the next load, so each load serves one show.
 */
package com.dallavan.core.adv2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import lombok.Getter;

public class BInterstitialAd extends BaseAd {

    /**
     * Ten minutes in milliseconds, 600,000.
     */
    private static final long DEFAULT_TIMEOUT = 10 * 60 * 1000;
    private InterstitialAd interstitialAd;
    /**
     * Serializes callback calls made from the load and dismiss events.
     */
    private final Object lock = new Object();
    private long loadedAt = 0;
    private long timeoutMillis = DEFAULT_TIMEOUT;

    public BInterstitialAd(Builder builder) {
        super(builder.getContext(), builder.getAdUnitId(), builder.getCallback());
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void load() {
        if (BaseAd.isAdsDisabled(context)) return;
        InterstitialAd.load(context, adUnitId, createAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                loadedAt = System.currentTimeMillis();
                // loading is cleared on both success and failure.
                loading.set(false);
                synchronized (lock) {
                    if (callback != null)
                        callback.onAdLoaded(BInterstitialAd.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                interstitialAd = null;
                loading.set(false);
                synchronized (lock) {
                    if (callback != null)
                        callback.onAdFailedToLoad(BInterstitialAd.this, loadAdError.getCode());
                }
            }
        });
    }

    public void release() {
        // Only drops the reference; the ad itself is not ended here.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    public boolean isReady() {
        // A missing ad starts a load and reports false. A held ad counts as ready even past
        // timeoutMillis, which only showAd checks.
        if (interstitialAd == null) {
            loadIfNotLoading();
            return false;
        }
        return true;
    }

    public boolean showAd(Activity activity, OnAdListener adListener) {
        if (BaseAd.isAdsDisabled(context)) return false;
        if (interstitialAd != null) {
            // An ad older than timeoutMillis is refused but kept. E.g. with the default 600000 ms,
            // an ad loaded 601000 ms ago returns false here.
            if (System.currentTimeMillis() - loadedAt > timeoutMillis) {
                loadIfNotLoading();
                return false;
            }
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // loading is cleared before the reload call just below.
                    loading.set(false);
                    // Balances the incrementActive made after show().
                    adManager.decrementActive(); // cập nhật active count
                    synchronized (lock) {
                        if (callback != null)
                            callback.onAdClosed(BInterstitialAd.this);
                        loadIfNotLoading();
                    }
                    if (adListener != null) {
                        adListener.onAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A failed show also balances the count. The ad reference is kept because
                    // onAdShowedFullScreenContent never ran.
                    adManager.decrementActive();
                    if (adListener != null) {
                        adListener.onAdFailed();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (callback != null) {
                        callback.onAdShown(BInterstitialAd.this);
                    }
                    // Dropping the shown ad keeps showAd from showing it twice. A new one arrives
                    // only through the reload on dismissal or another load.
                    interstitialAd = null;
                }
            });

            // Shows only when no full-screen ad is active; otherwise the held ad is kept for a
            // later call.
            if (adManager.getActiveCount() == 0) {
                interstitialAd.show(activity);
                // Counted after show() returns. The dismiss or failed-show callback lowers it
                // again.
                adManager.incrementActive(); // cập nhật active count
                return true;
            } else {
                loadIfNotLoading(); // set lại dùng tiếp
                return false;
            }

        } else {
            loadIfNotLoading();
            return false;
        }
    }


    @Getter
    public static class Builder {
        private String adUnitId;
        private final Context context;
        private IAdCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCallback(IAdCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }


        public BInterstitialAd build() {
            return new BInterstitialAd(this);
        }
    }

    /**
     * Every method defaults to doing nothing, so callers override only what they need.
     */
    public static abstract class OnAdListener {

        public void onAdClicked() {
        }

        public void onAdFailed() {
        }

        public void onAdImpression() {
        }

        public void onAdDismissed() {
        }
    }
}
