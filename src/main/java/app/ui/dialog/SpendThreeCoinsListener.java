/*
 * Spends three coins from the "coins" preference, defaulting to 1000, to reveal the answer once.
 * It then sets answerShown so that repeat clicks show the answer without cost. A balance below
 * three leads to the no-coins dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.obverix.mathmania.activity.GameLayout;

public class SpendThreeCoinsListener implements View.OnClickListener {
    public final GameLayout gameLayout;
    public final Dialog dialog;

    public SpendThreeCoinsListener(GameLayout gameLayout, Dialog dialog) {
        this.gameLayout = gameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (gameLayout.answerShown == 0) {
            // Greater than 2 means at least 3, so the balance never goes negative. For example, 3
            // becomes 0, while 2 is refused.
            if (gameLayout.prefs.getInt("coins", 1000) > 2) {
                gameLayout.prefsEditor = gameLayout.prefs.edit();
                gameLayout.prefsEditor.putInt("coins", gameLayout.prefs.getInt("coins", 1000) - 3);
                // apply changes the in-memory value immediately, so coinsText shows the reduced
                // balance, such as 997 after starting from 1000.
                gameLayout.prefsEditor.apply();
                dialog.dismiss();
                gameLayout.showAnswerDialog();
                gameLayout.coinsText.setText(String.valueOf(gameLayout.prefs.getInt("coins", 1000)));
                gameLayout.answerShown = 1;
            } else {
                dialog.dismiss();
                gameLayout.showNoCoinsDialog();
            }
        } else {
            dialog.dismiss();
            gameLayout.showAnswerDialog();
        }
    }
}
