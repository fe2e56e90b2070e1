/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        public int getAmount() { return 1; }
        public String getType() { return "reward"; }
    };

    int getAmount();
    String getType();
}
