package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's rewarded ad: there is no ad server here, so loadAd reports the ad
 * loaded at once, and show plays a loaded ad once: opened, one reward of REWARD_AMOUNT coins,
 * closed. Showing an ad that was never loaded, or was shown already, reports a failure to show.
 */
public class RewardedAd {
    public static final int REWARD_AMOUNT = 5;

    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        loaded = true;
        callback.onRewardedAdLoaded();
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(RewardedAdCallback.ERROR_CODE_NOT_READY);
        } else if (shown) {
            callback.onRewardedAdFailedToShow(RewardedAdCallback.ERROR_CODE_AD_REUSED);
        } else {
            shown = true;
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem(REWARD_AMOUNT));
            callback.onRewardedAdClosed();
        }
    }
}
