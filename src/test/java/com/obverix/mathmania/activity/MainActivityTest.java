/*
 * Checks the exit dialog that back opens: no keeps the activity and restores full screen, while
 * yes finishes it.
 */
package com.obverix.mathmania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obverix.mathmania.AppTest;
import com.obverix.mathmania.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void backAsksBeforeExitingNoStaysYesFinishes() {
        MainActivity activity = startApp();

        activity.onBackPressed();
        assertTrue(latestDialog().isShowing());
        View decorView = activity.getWindow().getDecorView();
        // The flags are cleared first, so the check below proves that no reapplies full screen.
        decorView.setSystemUiVisibility(0);
        clickInDialog(R.id.no);
        assertFalse(latestDialog().isShowing());
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back opens a new dialog, which clickInDialog reaches as the latest.
        clickInDialog(R.id.yes);
        assertTrue(activity.isFinishing());
    }
}
