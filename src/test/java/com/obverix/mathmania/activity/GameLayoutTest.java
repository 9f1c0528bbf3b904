/*
 * Drives GameLayout through its buttons and dialogs: typed answers, the right and wrong answer
 * dialogs, the last-level dialog, the coin and video hint options, and the routes to Shop. Each
 * test starts from stored levels and a chosen currentLevel through startGame. Each click idles the
 * main looper, so handlers and dialogs are in place before the next assertion.
 */
package com.obverix.mathmania.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GameLayoutTest extends AppTest {

    /**
     * Taps one key per digit, found in the table by the digit's offset from '0' ("64" taps six,
     * then four), then taps enter.
     */
    private static void type(GameLayout game, String digits) {
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
        for (char digit : digits.toCharArray()) {
            click(game.findViewById(keys[digit - '0']));
        }
        click(game.enterButton);
    }

    /**
     * The hint icon opens a menu dialog, and the option is then tapped in the latest dialog.
     */
    private static void openHintMenu(GameLayout game, int option) {
        click(game.hintImage);
        clickInDialog(option);
    }

    @Test
    public void digitsBuildTheAnswerAndEnterWithNothingTypedWarns() {
        GameLayout game = startGame(1);

        click(game.fourButton);
        click(game.twoButton);
        assertEquals("42", game.answerButton.getText().toString());
        // Tapping the answer display clears what was typed.
        click(game.answerButton);
        assertEquals("ANSWER", game.answerButton.getText().toString());
        click(game.enterButton);

        // An empty answer gives a snackbar and no dialog.
        assertTrue(showsText(game.getWindow().getDecorView(), "Type your answer first."));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rightAnswerSavesNextLevelAndContinueLoadsIt() {
        GameLayout game = startGame(1);

        // Level 1's answer is 2, and the next level is saved before the success dialog is
        // continued.
        type(game, "2");
        assertEquals(2, prefs().getInt("currentLevel", -1));
        assertNotNull(latestDialog().findViewById(R.id.viewKonfetti));
        clickInDialog(R.id.cont);

        assertEquals("LEVEL 2", game.levelText.getText().toString());
        assertEquals("ANSWER", game.answerButton.getText().toString());
    }

    @Test
    public void lastLevelClearedShowsAllLevelsDialogWhichSavesFlagAndCloses() {
        // Level 40's answer is 64. Continuing the success dialog opens the all-levels dialog, and
        // only continuing that second dialog saves the flag and finishes the activity.
        GameLayout game = startGame(40);

        type(game, "64");
        clickInDialog(R.id.cont);
        assertEquals("ALL LEVELS CLEARED!", dialogText(R.id.cleared));
        assertFalse(game.isFinishing());
        clickInDialog(R.id.cont);

        assertTrue(prefs().getBoolean("allLevelsCleared", false));
        assertTrue(game.isFinishing());

        // With the flag saved, a new GameLayout opens straight on the all-levels dialog.
        GameLayout recreated = Robolectric.buildActivity(GameLayout.class).setup().get();
        assertEquals("ALL LEVELS CLEARED!", dialogText(R.id.cleared));
        clickInDialog(R.id.cont);
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void wrongAnswerVibratesResetsInputAndShowsHintIconAfterTwo() {
        GameLayout game = startGame(1);
        // The hint icon changes after a delay, so the clock moves on 3 seconds before each alpha
        // check; the icon stays faded at 0.1 until two wrong answers.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0.1f, game.hintImage.getAlpha(), 0.01f);

        type(game, "5");
        assertEquals("WRONG ANSWER", dialogText(R.id.cleared));
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // A wrong answer vibrates for 250 ms.
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
        clickInDialog(R.id.cont);
        assertEquals("ANSWER", game.answerButton.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0.1f, game.hintImage.getAlpha(), 0.01f);

        type(game, "7");
        clickInDialog(R.id.cont);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the second wrong answer the icon is fully opaque, and the level has not moved.
        assertEquals(1f, game.hintImage.getAlpha(), 0.01f);
        assertEquals(1, prefs().getInt("currentLevel", -1));

        // Eleven digits exceed the int range, yet the entry still ends in the wrong-answer dialog.
        type(game, "21474836482");
        assertEquals("WRONG ANSWER", dialogText(R.id.cleared));
    }

    @Test
    public void coinHintCostsOneCoinOncePerLevelAndNoCoinsLeadsToShop() {
        GameLayout game = startGame(1);

        // With no coins, the coin hint shows the not-enough dialog, whose shop button closes it
        // and starts Shop.
        openHintMenu(game, R.id.coins_hint);
        Dialog noCoins = latestDialog();
        assertEquals("NOT ENOUGH COINS", dialogText(R.id.no_coins));
        clickInDialog(R.id.go_shop);
        assertFalse(noCoins.isShowing());
        assertEquals(Shop.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // One coin pays for the hint and the label follows; opening the hint again on the same
        // level costs nothing.
        prefs().edit().putInt("coins", 1).commit();
        openHintMenu(game, R.id.coins_hint);
        assertEquals("HINT:\nFollows the BODMAS principle", dialogText(R.id.hint));
        assertEquals(0, prefs().getInt("coins", -1));
        assertEquals("0", game.coinsText.getText().toString());
        openHintMenu(game, R.id.coins_hint);
        assertEquals("HINT:\nFollows the BODMAS principle", dialogText(R.id.hint));
        assertEquals(0, prefs().getInt("coins", -1));
    }

    @Test
    public void coinAnswerCostsThreeCoins() {
        GameLayout game = startGame(1);
        prefs().edit().putInt("coins", 2).commit();

        // The answer costs 3 coins: 2 are refused, and 3 leave 0.
        openHintMenu(game, R.id.coins_answer);
        assertEquals("NOT ENOUGH COINS", dialogText(R.id.no_coins));
        clickInDialog(R.id.dismiss);
        prefs().edit().putInt("coins", 3).commit();
        openHintMenu(game, R.id.coins_answer);

        assertEquals("ANSWER:\n2", dialogText(R.id.hint));
        assertEquals(0, prefs().getInt("coins", -1));
    }

    @Test
    public void videoHintShowsHintAfterRewardAndReloadsTheAd() {
        GameLayout game = startGame(1);
        RewardedAd shown = game.coinsRewardedAd;

        openHintMenu(game, R.id.video_hint);
        assertEquals("HINT:\nFollows the BODMAS principle", dialogText(R.id.hint));
        // After the reward the field holds a new ad, because a shown one is replaced.
        assertNotSame(shown, game.coinsRewardedAd);

        GameLayout other = startGame(2);
        // An ad built without loading is swapped in, so showing fails; the snackbar appears and
        // hintUsed stays 0.
        other.coinsRewardedAd = new RewardedAd(other, "ca-app-pub-0000000000000000/0000000001");
        openHintMenu(other, R.id.video_hint);
        assertTrue(showsText(other.getWindow().getDecorView(), "Video ad currently not available."));
        assertEquals(0, other.hintUsed);
    }

    @Test
    public void videoAnswerNeedsTheHintFirst() {
        GameLayout game = startGame(1);

        // Asking for the video answer before the video hint shows the use-the-hint-first dialog.
        openHintMenu(game, R.id.video_answer);
        assertEquals("USE THE HINT FIRST", dialogText(R.id.cleared));
        clickInDialog(R.id.cont);
        openHintMenu(game, R.id.video_hint);
        // The answer ad is captured once the hint is used, to check that it is replaced after it
        // is shown.
        RewardedAd shown = game.answerRewardedAd;
        openHintMenu(game, R.id.video_answer);

        assertEquals("ANSWER:\n2", dialogText(R.id.hint));
        assertNotSame(shown, game.answerRewardedAd);
    }

    @Test
    public void coinsOpenShopAndResumeShowsStoredCoins() {
        startApp();
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<GameLayout> controller = Robolectric.buildActivity(GameLayout.class).setup();
        GameLayout game = controller.get();

        click(game.findViewById(R.id.coins_image));
        assertEquals(Shop.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        click(game.coinsText);
        assertEquals(Shop.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        prefs().edit().putInt("coins", 7).commit();
        // Resuming rereads the stored coins into the label.
        controller.pause().resume();

        assertEquals("7", game.coinsText.getText().toString());
    }
}
