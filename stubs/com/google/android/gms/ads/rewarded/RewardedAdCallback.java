package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad SDK's show callback, with the error codes that the stand-in ad reports.
 */
public abstract class RewardedAdCallback {
    /** show was called on an ad that was never loaded. */
    public static final int ERROR_CODE_NOT_READY = 1;
    /** show was called on an ad that was shown already. */
    public static final int ERROR_CODE_AD_REUSED = 2;

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
