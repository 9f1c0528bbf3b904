/*
 * Spends one coin from the "coins" preference, which defaults to 1000 when unset, to unlock the
 * hint once. It then marks hintUsed so that later clicks show the hint for free. With no coins
 * left, it shows the no-coins dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.GameLayout;

public class SpendOneCoinListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public SpendOneCoinListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (gameLayout.hintUsed == 0) {
            // The balance must be at least 1. For example, a balance of 1 is spent down to 0, and
            // a balance of 0 is refused.
            if (gameLayout.prefs.getInt("coins", 1000) > 0) {
                gameLayout.prefsEditor = gameLayout.prefs.edit();
                gameLayout.prefsEditor.putInt("coins", gameLayout.prefs.getInt("coins", 1000) - 1);
                // apply updates the in-memory preferences at once, so the read for coinsText below
                // already sees the new balance, such as 999 after starting from 1000.
                gameLayout.prefsEditor.apply();
                dialog.dismiss();
                gameLayout.showHintDialog();
                gameLayout.coinsText.setText(String.valueOf(gameLayout.prefs.getInt("coins", 1000)));
                // This is set after showHintDialog runs, so that call still sees hintUsed as 0.
                gameLayout.hintUsed = 1;
            } else {
                dialog.dismiss();
                gameLayout.showNoCoinsDialog();
            }
        } else {
            dialog.dismiss();
            gameLayout.showHintDialog();
        }
    }
}
