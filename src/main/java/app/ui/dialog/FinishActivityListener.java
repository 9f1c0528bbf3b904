/*
 * Click handler that ends the main activity. It does not dismiss any dialog first.
 */
package app.ui.dialog;

import android.view.View;

import com.obverix.mathmania.activity.MainActivity;

public class FinishActivityListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
