/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAdsLoader;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAdsLoader.deliver(adUnitId, callback, new RewardedAd(adUnitId));
    }

    /**
     * Fixed here; the SDK returns the unit's configured reward.
     */
    public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

    /** The reward is earned once the ad has played, before it is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, () -> listener.onUserEarnedReward(getRewardItem()));
    }
}
