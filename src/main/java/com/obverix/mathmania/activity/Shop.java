/*
 * Reads the coin count from the shared preferences file, shows it, and loads a rewarded ad as soon
 * as the screen is created. Tapping the button shows that ad. An earned reward is added to the
 * stored count and the label, and closing the ad replaces it with a freshly loaded one. An ad that
 * cannot be shown produces a snackbar and no coins.
 */
package com.obverix.mathmania.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obverix.mathmania.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import de.mateware.snacky.Snacky;

/**
 * Shows the stored coins and gives the reward of a rewarded video as coins.
 */
public class Shop extends AppCompatActivity {
    public SharedPreferences prefs;
    public TextView coinsText;
    /**
     * Replaced after every close, since the click handler shows whichever ad this field holds at
     * the time of the tap.
     */
    public RewardedAd coinsRewardedAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        prefs = getSharedPreferences("com.obverix.mathmania_firstrun", Context.MODE_PRIVATE);
        coinsText = findViewById(R.id.coins);
        Button watchVideo = findViewById(R.id.watch_video);
        Typeface leagueGothic = Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        coinsText.setTypeface(leagueGothic);
        watchVideo.setTypeface(leagueGothic);
        coinsText.setText(String.valueOf(prefs.getInt("coins", 0)));
        // Loading starts here so the ad has time to become ready before the first tap.
        coinsRewardedAd = createAndLoadRewardedAd();
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coinsRewardedAd.show(Shop.this, new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdClosed() {
                        // A shown rewarded ad cannot be shown again, so a fresh one is loaded.
                        coinsRewardedAd = createAndLoadRewardedAd();
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // Adds to the stored value rather than the label, so coins spent or earned
                        // elsewhere since onCreate are kept: 5 stored plus a reward of 10 saves
                        // 15.
                        int coins = prefs.getInt("coins", 0) + reward.getAmount();
                        prefs.edit().putInt("coins", coins).apply();
                        coinsText.setText(String.valueOf(coins));
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        // Nothing is written in this case, so the stored coins stay as they were.
                        Snacky.builder()
                                .setActivity(Shop.this)
                                .setText("Video ad currently not available.")
                                .setBackgroundColor(Color.parseColor("#141414"))
                                .success()
                                .show();
                    }
                });
            }
        });
    }

    /**
     * The load callback has no overrides, so load results are not observed here; an ad that never
     * loaded reaches onRewardedAdFailedToShow when shown.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000003");
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback());
        return rewardedAd;
    }
}
