/*
 * Follows the path from the start screen's play controls through LevelPacks to GameLayout. It
 * checks which level the game opens, and that the pack stops opening games once the all-levels
 * flag is set.
 */
package com.obverix.mathmania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;
import com.obverix.mathmania.fragment.StartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelPacksTest extends AppTest {

    @Test
    public void playOpensPackWhichOpensGameAtSavedLevelUntilAllLevelsAreCleared() {
        MainActivity main = startApp();
        // Written after startApp, so it replaces the level the first run stored.
        prefs().edit().putInt("currentLevel", 3).commit();
        StartFragment fragment = (StartFragment) main.getSupportFragmentManager().findFragmentById(R.id.start_fragment);

        click(fragment.playLayout);
        Intent packs = shadowOf(main).getNextStartedActivity();
        // The play layout and the play button both start the same activity.
        click(fragment.playButton);
        assertEquals(packs.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
        LevelPacks levelPacks = Robolectric.buildActivity(LevelPacks.class, packs).setup().get();
        click(levelPacks.findViewById(R.id.pack));
        // The game is built from the intent the pack tap started, so it opens at the saved level
        // 3.
        GameLayout game = Robolectric.buildActivity(GameLayout.class, shadowOf(levelPacks).getNextStartedActivity()).setup().get();
        assertEquals("LEVEL 3", game.levelText.getText().toString());

        // With no stored currentLevel, the game falls back to level 1.
        prefs().edit().remove("currentLevel").commit();
        click(levelPacks.findViewById(R.id.pack));
        game = Robolectric.buildActivity(GameLayout.class, shadowOf(levelPacks).getNextStartedActivity()).setup().get();
        assertEquals("LEVEL 1", game.levelText.getText().toString());

        prefs().edit().putBoolean("allLevelsCleared", true).commit();
        click(levelPacks.findViewById(R.id.pack));
        // With the flag set no activity starts, and a snackbar appears instead.
        assertNull(shadowOf(levelPacks).getNextStartedActivity());
        assertTrue(showsText(levelPacks.getWindow().getDecorView(), "All levels cleared."));
    }
}
