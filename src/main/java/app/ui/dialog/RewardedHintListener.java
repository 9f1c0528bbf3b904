/*
 * Lets the player unlock the hint by watching a rewarded ad. hintUsed decides the path. If it is
 * 1, the hint is already unlocked, so the dialog closes and the hint shows directly. If it is 0,
 * the ad is shown, and the dialog stays open until the reward arrives. Any other value only writes
 * a log line. The ad callbacks run later on GameLayout's shared fields, and closing the ad
 * replaces coinsRewardedAd for the next use.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.obverix.mathmania.activity.GameLayout;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import de.mateware.snacky.Snacky;

public class RewardedHintListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public RewardedHintListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (gameLayout.hintUsed == 1) {
            dialog.dismiss();
            gameLayout.showHintDialog();
        } else {
            if (gameLayout.hintUsed == 0) {
                // The callback is created on each click and reads gameLayout and dialog from this
                // listener when the ad fires events.
                RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        String rewardedAdsID = "ca-app-pub-0000000000000000/0000000001";
                        // Replaces coinsRewardedAd with a new object from createAndLoadRewardedAd,
                        // so the next click uses that one rather than the ad just shown.
                        gameLayout.coinsRewardedAd = gameLayout.createAndLoadRewardedAd(rewardedAdsID);
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // User earned reward.
                        dialog.dismiss();
                        // This path does not change hintUsed here, so a later click still takes
                        // the ad path unless openHintDialog changes it.
                        GameLayout.openHintDialog(gameLayout);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        // Ad failed to display.
                        Snacky.builder()
                                .setActivity(gameLayout)
                                .setText("Video ad currently not available.")
                                .setBackgroundColor(Color.parseColor("#141414"))
                                .success()
                                .show();
                    }
                };

                // coinsRewardedAd must already be set, or show throws before any callback runs.
                gameLayout.coinsRewardedAd.show(gameLayout, rewardedAdCallback);
            } else {
                // Reached only when hintUsed is neither 0 nor 1; the ad itself is never checked
                // here.
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            }
        }
    }
}
