/*
 * Checks that Shop adds rewards to the stored coins, that GameLayout shows the new total on
 * resume, and that an ad which cannot be shown adds nothing.
 */
package com.obverix.mathmania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ShopTest extends AppTest {

    @Test
    public void rewardedVideoAddsItsRewardToCoinsShownInGameOnReturn() {
        startApp();
        // The game is created before the shop, so its later resume must reread coins saved in the
        // meantime.
        ActivityController<GameLayout> game = Robolectric.buildActivity(GameLayout.class).setup();
        Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
        assertEquals("0", shop.coinsText.getText().toString());

        click(shop.findViewById(R.id.watch_video));
        // Each watch in this setup credits RewardedAd.REWARD_AMOUNT; the second watch credits
        // again because the closed ad was replaced.
        assertEquals(String.valueOf(RewardedAd.REWARD_AMOUNT), shop.coinsText.getText().toString());
        assertEquals(RewardedAd.REWARD_AMOUNT, prefs().getInt("coins", -1));
        click(shop.findViewById(R.id.watch_video));
        assertEquals(2 * RewardedAd.REWARD_AMOUNT, prefs().getInt("coins", -1));
        game.pause().resume();

        assertEquals(String.valueOf(2 * RewardedAd.REWARD_AMOUNT), game.get().coinsText.getText().toString());
    }

    @Test
    public void videoThatCannotShowSaysSoAndAddsNothing() {
        startApp();
        Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
        // An ad on which loadAd was never called is swapped in, so showing it fails.
        shop.coinsRewardedAd = new RewardedAd(shop, "ca-app-pub-0000000000000000/0000000003");

        click(shop.findViewById(R.id.watch_video));

        assertTrue(showsText(shop.getWindow().getDecorView(), "Video ad currently not available."));
        assertEquals(0, prefs().getInt("coins", -1));
    }
}
