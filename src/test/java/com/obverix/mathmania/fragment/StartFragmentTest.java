/*
 * Checks the start screen inside MainActivity: the fresh-install defaults and stored levels, the
 * progress figure, sharing with its one-time coin reward, and the privacy and terms links.
 */
package com.obverix.mathmania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;
import com.obverix.mathmania.activity.MainActivity;
import com.obverix.mathmania.entity.Levels;
import com.obverix.mathmania.util.ObjectBox;

import io.objectbox.Box;

import org.junit.Test;

public class StartFragmentTest extends AppTest {

    private static StartFragment startFragment(MainActivity activity) {
        return (StartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.start_fragment);
    }

    @Test
    public void freshInstallShowsStartScreenAtZeroAndStoresLevels() {
        MainActivity activity = startApp();
        StartFragment fragment = startFragment(activity);

        // The launcher intent for the package resolves to MainActivity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("0%", fragment.percentageText.getText().toString());
        Box<Levels> levelsBox = ObjectBox.get().boxFor(Levels.class);
        // A fresh install stores 40 levels with ids 1 to 40, saves 0 coins and sets currentLevel
        // to 1.
        assertEquals(40, levelsBox.count());
        assertEquals(2, levelsBox.get(1).answer);
        assertEquals(64, levelsBox.get(40).answer);
        assertEquals(0, prefs().getInt("coins", -1));
        assertEquals(1, prefs().getInt("currentLevel", -1));
    }

    @Test
    public void progressShowsClearedShareOfFortyLevels() {
        // Written before the app starts, with firstRun false, so the launch keeps currentLevel 21
        // instead of resetting it.
        prefs().edit().putBoolean("firstRun", false).putInt("currentLevel", 21).commit();

        StartFragment fragment = startFragment(startApp());

        // Level 21 means 20 levels cleared, and 20 of 40 is 50%, shown both as text and as the
        // progress view's value.
        assertEquals("50%", fragment.percentageText.getText().toString());
        assertEquals(50f, fragment.albumArtProgress.getValue(), 0f);
    }

    @Test
    public void shareOpensChooserAndRewardsOnlyTheFirstShare() {
        MainActivity activity = startApp();
        StartFragment fragment = startFragment(activity);

        click(fragment.shareText);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text of the intent wrapped by the chooser starts with the current percentage and
        // ends with the app's store page address.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("I have completed 0% "));
        assertTrue(text.endsWith(" https://play.google.com/store/apps/details?id=com.obverix.mathmania"));
        // The first share adds 2 coins, and a second share adds none.
        assertEquals(2, prefs().getInt("coins", -1));

        click(fragment.shareText);
        assertEquals(2, prefs().getInt("coins", -1));
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirAddresses() {
        MainActivity activity = startApp();
        StartFragment fragment = startFragment(activity);

        click(fragment.privacyPolicyText);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        click(fragment.termsText);
        Intent terms = shadowOf(activity).getNextStartedActivity();

        // Both links open as view intents on their addresses.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://mathgame.example/privacy-policy", privacy.getDataString());
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://mathgame.example/terms-of-use", terms.getDataString());
    }
}
