package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad SDK's load callback; the stand-in ad reports every load as loaded.
 */
public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
