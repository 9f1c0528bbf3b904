/*
 * Click handler for a game dialog. It closes the dialog, resets the answer button label to
 * "ANSWER", and reapplies full screen. When wrongAttempts is exactly 2, it also fades the hint
 * image in.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.GameLayout;

public class DismissAndFullscreenListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public DismissAndFullscreenListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        gameLayout.answerButton.setText("ANSWER");
        gameLayout.FullScreencall();

        // Only exactly two misses trigger the two-second fade; with any other count the image is
        // left as it is.
        if (gameLayout.wrongAttempts == 2) {
            //1000ms = 1s
            gameLayout.hintImage.animate()
                    .alpha(1)
                    .setDuration(2000)
                    .setListener(null);
        }
    }
}
