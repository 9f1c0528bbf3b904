/*
 * Same behavior as the game-screen version, but it closes the dialog and restores full screen on
 * the main activity instead.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.MainActivity;

public class DismissFullscreenMainListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissFullscreenMainListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.FullScreencall();
    }
}
