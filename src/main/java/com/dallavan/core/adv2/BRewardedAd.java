/*
 * Wraps a single AdMob rewarded ad: load requests one with a default request and stores it in
 * rewardedAd, and showAd displays it, reporting load, close, failure and reward events to one
 * IAdCallback. The loading flag from BaseAd keeps requests from overlapping and is cleared in both
 * load outcomes. After a dismissal or a failed show the ad is dropped and a new load begins, so
 * one instance cycles through load, show and reload. showAd needs setAdManager to have been called
 * first, because the show callbacks update the active count through adManager.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class BRewardedAd extends BaseAd {
    public static final String TAG = "BRewardedAd";
    /**
     * Holds the loaded ad that is ready to show. It is null before the first load, after a failed
     * load, after clearAd, and once a shown ad is dismissed or fails to show.
     */
    public RewardedAd rewardedAd;

    /**
     * Collects the context, ad unit id and callback. Any field left unset stays null and is passed
     * to BaseAd as it is.
     */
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

        public BRewardedAd build() {
            return new BRewardedAd(this);
        }

    }

    public BRewardedAd(Builder builder) {
        super(builder.context, builder.adUnitId, builder.callback);
    }


    @Override
    public void load() {
        Log.d(TAG, "Loading rewarded ad");

        // The load runs asynchronously. Each of the two callbacks below clears the loading flag,
        // so loadIfNotLoading can request again whether the load succeeds or fails.
        RewardedAd.load(context, adUnitId, createAdRequest(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        Log.d(TAG, "onRewardedAdLoaded");
                        BRewardedAd.this.rewardedAd = rewardedAd;

                        loading.set(false);
                        if (BRewardedAd.this.callback != null) {
                            BRewardedAd.this.callback.onAdLoaded(BRewardedAd.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d(TAG, "onRewardedAdFailedToLoad");
                        BRewardedAd.this.rewardedAd = null;

                        loading.set(false);
                        if (BRewardedAd.this.callback != null) {
                            BRewardedAd.this.callback.onAdFailedToLoad(BRewardedAd.this, loadAdError.getCode());
                        }
                    }
                });
    }

    /**
     * Replaces BaseAd's version without its disable-ads check, so a rewarded load is requested
     * even when the preference switch turns ads off.
     */
    @Override
    public void loadIfNotLoading() {
        if (loading.get()) {
            return;
        }
        loading.set(true);
        load();
    }

    /**
     * Drops the stored ad so the next showAd finds nothing and starts a load. The loading flag is
     * not touched.
     */
    public void clearAd() {
        if (rewardedAd == null) {
            return;
        }
        rewardedAd = null;
    }


    /**
     * Returns true only when a loaded ad is handed to the SDK. Otherwise it starts a load, unless
     * one is already pending, and returns false so the caller can try again later. adCallback
     * replaces the instance callback, so it also receives every later load result.
     */
    public boolean showAd(Activity activity, final IAdCallback adCallback) {
        Log.d(TAG, "showing rewarded ad");
        this.callback = adCallback;
        if (rewardedAd != null) {
            // The full-screen callback is attached on each show, because the ad object is
            // whichever one the latest load stored.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.d(TAG, "onRewardedAdClosed");
                    adManager.decrementActive();
                    // The shown ad is spent. Reload starts before onAdClosed runs, so the next ad
                    // is already requested when the caller reacts.
                    rewardedAd = null;
                    BRewardedAd.this.loadIfNotLoading();
                    if (callback != null) {
                        callback.onAdClosed(BRewardedAd.this);
                    }
                    AdmobManager.getInstance().markShown();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d(TAG, "onRewardedAdFailedToShow");
                    // A failed show also spends the ad, so the wrapper starts a reload before it
                    // reports the error message.
                    rewardedAd = null;
                    BRewardedAd.this.loadIfNotLoading();
                    if (BRewardedAd.this.callback != null) {
                        BRewardedAd.this.callback.onAdFailedToShow(adError.getMessage());
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Matched by the decrementActive call in onAdDismissedFullScreenContent.
                    adManager.incrementActive();
                }
            });
            // The method reference makes the SDK call handleReward when it reports that the user
            // earned the reward.
            rewardedAd.show(activity, BRewardedAd.this::handleReward);
            return true;
        } else {
            loadIfNotLoading();
        }
        return false;
    }

    /**
     * Forwards only the fact that a reward was earned. The RewardItem's type and amount are
     * ignored.
     */
    private void handleReward(RewardItem rewardItem) {
        Log.d(TAG, "onUserEarnedReward");
        if (callback != null) {
            callback.onUserEarnedReward();
        }
    }



}
