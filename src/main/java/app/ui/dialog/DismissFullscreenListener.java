/*
 * Click handler that closes the given dialog and then restores full screen on the game screen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.GameLayout;

public class DismissFullscreenListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public DismissFullscreenListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Runs after dismiss so that full screen is reapplied once the dialog has closed.
        gameLayout.FullScreencall();
    }
}
