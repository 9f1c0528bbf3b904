/*
 * Starts the game screen with a scene transition when the pack is tapped, unless the stored
 * all-levels-cleared flag is set, in which case only a snackbar appears. The flag is read from the
 * shared preferences file on every tap, not once in onCreate. A flag the game saves while this
 * screen stays open therefore takes effect on the next tap.
 */
package com.obverix.mathmania.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obverix.mathmania.R;

import de.mateware.snacky.Snacky;

/**
 * Shows the one pack of 40 levels; tapping it opens GameLayout, which resumes at the saved level.
 */
public class LevelPacks extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_packs);
        TextView pack = findViewById(R.id.pack);
        // The font is loaded from the app's assets each time the screen is created.
        pack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf"));
        pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once all levels are cleared, currentLevel names no stored level, so no game opens.
                if (getSharedPreferences("com.obverix.mathmania_firstrun", Context.MODE_PRIVATE).getBoolean("allLevelsCleared", false)) {
                    Snacky.builder()
                            .setActivity(LevelPacks.this)
                            .setText("All levels cleared.")
                            .setBackgroundColor(Color.parseColor("#141414"))
                            .success()
                            .show();
                } else {
                    // No extras are put on the intent; the level the game opens comes from the
                    // stored currentLevel value.
                    startActivity(new Intent(LevelPacks.this, GameLayout.class),
                            ActivityOptions.makeSceneTransitionAnimation(LevelPacks.this).toBundle());
                }
            }
        });
    }
}
