package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad SDK's reward item: what a watched rewarded ad grants.
 */
public class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
