/*
 * Keeps the launcher window in immersive full screen and turns the back key into a yes/no exit
 * dialog. onResume reapplies the flags each time the screen returns. The dialog's no listener
 * restores them after the dialog closes, and its yes listener finishes the activity.
 */
package com.obverix.mathmania.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.DismissFullscreenMainListener;
import app.ui.dialog.FinishActivityListener;

import com.obverix.mathmania.R;

/**
 * Launcher screen: holds StartFragment and asks before the app is left with back.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreencall();
    }

    /**
     * Same flags as GameLayout.FullScreencall, reapplied on resume and after the exit dialog.
     */
    public void FullScreencall() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so neither back nor a tap outside can close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        // A transparent window background lets the exit_dialog layout draw its own shape without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing and hiding use the DialogAnimation style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.findViewById(R.id.yes).setOnClickListener(new FinishActivityListener(this));
        dialog.findViewById(R.id.no).setOnClickListener(new DismissFullscreenMainListener(this, dialog));
        dialog.show();
    }
}
