/*
 * Lets the player reveal the answer by watching a rewarded ad, but only after the hint has been
 * unlocked. If hintUsed is not 1, it shows the first-hint dialog instead. With the hint unlocked,
 * answerShown equal to 1 shows the answer directly; any other value shows answerRewardedAd. On
 * reward, the dialog closes and the answer opens. On close, answerRewardedAd is replaced. If the
 * ad fails to show, a snackbar reports it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.obverix.mathmania.activity.GameLayout;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import de.mateware.snacky.Snacky;

public class RewardedSkipListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public RewardedSkipListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (gameLayout.hintUsed == 1) {
            // Only the value 1 skips the ad; 0 and any other value take the ad path.
            if (gameLayout.answerShown == 1) {
                dialog.dismiss();
                gameLayout.showAnswerDialog();
            } else {
                RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        String rewardedAdsID = "ca-app-pub-0000000000000000/0000000002";
                        // Rebuilds answerRewardedAd as soon as the ad closes, whether or not a
                        // reward was earned.
                        gameLayout.answerRewardedAd = gameLayout.createAndLoadRewardedAd(rewardedAdsID);
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // User earned reward.
                        dialog.dismiss();
                        // answerShown is not set here, so a second click shows the ad again unless
                        // openAnswerDialog sets it.
                        GameLayout.openAnswerDialog(gameLayout);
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

                // Needs answerRewardedAd to be non-null. The dialog stays open while the ad plays
                // and closes only in onUserEarnedReward.
                gameLayout.answerRewardedAd.show(gameLayout, rewardedAdCallback);
            }
        } else {
            // Any hintUsed value other than 1, including 0, sends the player to the hint step
            // first.
            gameLayout.showFirstHintDialog();
        }
    }
}
