package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.GameLayout;

public class LevelCompleteListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public LevelCompleteListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The next level loads only while levelIndex is at most levelCount; above that, this dialog
        // stays open and the all-levels dialog shows.
        if (gameLayout.levelIndex <= gameLayout.levelCount) {
            dialog.dismiss();
            gameLayout.loadLevel();
            gameLayout.FullScreencall();
        } else {
            gameLayout.showAllLevelsClearedDialog();
        }
    }
}
