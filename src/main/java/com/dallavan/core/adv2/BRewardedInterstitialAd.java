/*
 * Wraps a single AdMob rewarded interstitial ad with the same load, show and reload cycle as the
 * rewarded wrapper. The difference is that it attaches its full-screen callback when the ad loads,
 * not when it is shown. load stores the ad and clears the loading flag, and showAd only hands the
 * stored ad to the SDK along with a reward listener. On dismissal the wrapper drops the ad, starts
 * a new load and then reports the close. Every handler reads the callback field, and showAd
 * replaces that field on each call.
 */
package com.dallavan.core.adv2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class BRewardedInterstitialAd extends BaseAd {
    public static final String TAG = "BRewardedInterstitialAd";

    /**
     * Null until a load succeeds, and null again after a dismissal, a failed show or clearAd.
     * showAd treats null as not ready.
     */
    public RewardedInterstitialAd rewardedInterstitialAd = null;

    public static class Builder {
        public final Context context;

        public String adUnitId;
        public IAdCallback callback;

        public Builder(@NonNull Context context) {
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

        public BRewardedInterstitialAd build() {
            return new BRewardedInterstitialAd(this);
        }

    }

    public BRewardedInterstitialAd(Builder builder) {
        super(builder.context, builder.adUnitId, builder.callback);
    }

    @Override
    public void load() {
        Log.d(TAG, "Loading RewardedInterstitialAd ad");

        // The loading flag is cleared on both outcomes, so loadIfNotLoading can issue the next
        // request.
        RewardedInterstitialAd.load(context, adUnitId, createAdRequest(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                super.onAdLoaded(BRewardedInterstitialAd.this.rewardedInterstitialAd);
                BRewardedInterstitialAd.this.rewardedInterstitialAd = rewardedInterstitialAd;
                loading.set(false);
                // Registered here, before any showAd call, so the handlers are in place whenever
                // the ad is shown. They read the callback field when an event fires, so events go
                // to whichever callback the latest showAd set.
                BRewardedInterstitialAd.this.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {


                        adManager.decrementActive();

                        // The shown ad is spent. Clearing it before loadIfNotLoading makes showAd
                        // return false until the replacement arrives.
                        BRewardedInterstitialAd.this.rewardedInterstitialAd = null;
                        loadIfNotLoading();
                        // Called when fullscreen content is dismissed.
                        if (callback != null) {
                            callback.onAdClosed(BRewardedInterstitialAd.this);
                        }

                        // Recorded on the AdmobManager singleton, not through the adManager field.
                        AdmobManager.getInstance().markShown();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        BRewardedInterstitialAd.this.rewardedInterstitialAd = null;

                        if (callback != null) {
                            callback.onAdFailedToShow(adError.getMessage());
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adManager.incrementActive();
                    }

                });
                Log.d(TAG, "onAdLoaded");
                if (callback != null) {
                    callback.onAdLoaded(BRewardedInterstitialAd.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loading.set(false);
                Log.e(TAG, "onAdFailedToLoad");
                if (callback != null) {
                    callback.onAdFailedToLoad(BRewardedInterstitialAd.this, loadAdError.getCode());
                }
            }
        });


    }

    /**
     * Like the rewarded wrapper, this skips BaseAd's disable-ads check and guards only on the
     * loading flag.
     */
    @Override
    public void loadIfNotLoading() {
        if (loading.get()) {
            return;
        }
        loading.set(true);
        load();
    }

    public void clearAd() {
        if (rewardedInterstitialAd == null) {
            return;
        }
        rewardedInterstitialAd = null;
    }

    /**
     * Returns true when a loaded ad is shown. Otherwise it requests a load and returns false. The
     * callback is set first so that the reward, close and failure events of this show go to it.
     */
    public boolean showAd(Activity activity, IAdCallback callback) {
        Log.d(TAG, "showing BRewardedInterstitialAd");

        this.callback = callback;

        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, BRewardedInterstitialAd.this::handleReward);
            return true;
        } else {
            loadIfNotLoading();
        }
        return false;
    }

    /**
     * Runs through the method reference passed to show when the SDK grants the reward. The
     * RewardItem itself is not forwarded.
     */
    private void handleReward(RewardItem rewardItem) {
        if (callback != null) {
            callback.onUserEarnedReward();
        }
    }


}
