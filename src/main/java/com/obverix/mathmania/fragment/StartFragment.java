/*
 * Home screen fragment. onCreateView binds the views, applies two asset fonts and wires clicks
 * that open LevelPacks, Shop, a share chooser or two web pages. onResume seeds state once per
 * install, guarded by the firstRun flag in the "com.obverix.mathmania_firstrun" preferences: it
 * sets currentLevel 1 and 0 coins and saves forty Levels through ObjectBox. On every resume it
 * redraws the progress ring and percentage from currentLevel. The share handler reads and updates
 * the same preferences to quote progress and grant a one-time coin reward.
 */
package com.obverix.mathmania.fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obverix.mathmania.R;
import com.obverix.mathmania.activity.LevelPacks;
import com.obverix.mathmania.activity.Shop;
import com.obverix.mathmania.entity.Levels;
import com.obverix.mathmania.util.ObjectBox;

import info.abdolahi.CircularMusicProgressBar;

import io.objectbox.Box;

public class StartFragment extends Fragment {


    /**
     * Both the row layouts and their icon buttons below get click listeners, so a tap on either
     * opens the same screen.
     */
    public RelativeLayout playLayout, shopLayout;
    public TextView privacyPolicyText, termsText, madeByText, atxStudioText,
            playText, settingsText, percentageText, completeText, shareText, mathManiaText;
    /**
     * Progress ring whose value onResume sets to the completion percentage, from 0 to 100.
     */
    public CircularMusicProgressBar albumArtProgress;
    public ImageView playButton, shopButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.start1, container, false);

        playLayout = view.findViewById(R.id.play);
        shopLayout = view.findViewById(R.id.shop);
        privacyPolicyText = view.findViewById(R.id.pp);
        termsText = view.findViewById(R.id.tac);
        madeByText = view.findViewById(R.id.made_by);
        mathManiaText = view.findViewById(R.id.math_mania);
        atxStudioText = view.findViewById(R.id.atxstd);
        playText = view.findViewById(R.id.play_text);
        settingsText = view.findViewById(R.id.settings_text);
        albumArtProgress = view.findViewById(R.id.album_art);
        percentageText = view.findViewById(R.id.percentage);
        completeText = view.findViewById(R.id.complete);
        shareText = view.findViewById(R.id.share);
        playButton = view.findViewById(R.id.play_button);
        shopButton = view.findViewById(R.id.shop_button);

        // Both fonts are loaded from the app's assets each time the view is created; helbold is
        // used for headings and numbers, notothin for the small links.
        Typeface helboldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/helbold.ttf");
        Typeface notoThinTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/notothin.ttf");

        privacyPolicyText.setTypeface(notoThinTypeface);
        termsText.setTypeface(notoThinTypeface);
        madeByText.setTypeface(notoThinTypeface);
        mathManiaText.setTypeface(helboldTypeface);
        atxStudioText.setTypeface(notoThinTypeface);
        playText.setTypeface(helboldTypeface);
        settingsText.setTypeface(helboldTypeface);
        percentageText.setTypeface(helboldTypeface);
        completeText.setTypeface(helboldTypeface);
        shareText.setTypeface(notoThinTypeface);

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resource id of the app's label, resolved to text just below for the share
                // subject.
                int applicationNameId = getActivity().getApplicationInfo().labelRes;
                final String appPackageName = getActivity().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(applicationNameId));
                // Same preferences file that onResume seeds, so currentLevel and coins here are
                // the values onResume wrote.
                SharedPreferences cgPrefs = getActivity().getSharedPreferences("com.obverix.mathmania_firstrun", Context.MODE_PRIVATE);
                // The multiply comes before the divide so integer division keeps precision:
                // currentLevel 21 gives 20 * 100 / 40 = 50, and currentLevel 2 gives 100 / 40 = 2.
                int percentageCompleted = (cgPrefs.getInt("currentLevel", 1000) - 1) * 100 / 40; //40 is total levels
                // The message ends with a store link built from this app's package name.
                String shareBody = "I have completed " + percentageCompleted
                        + "% of this awesome math game. Can you beat me to 100%?"
                        + " https://play.google.com/store/apps/details?id=" + appPackageName;
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the target app; the reward below is written right
                // after it is started, on the first tap only.
                startActivity(Intent.createChooser(sharingIntent, "Share link:"));
                // Sharing is rewarded with coins only once
                if (!cgPrefs.getBoolean("rewarded",false)) {
                    SharedPreferences.Editor editor = cgPrefs.edit();
                    // Adds 2 to the stored coin count; 1000 is only the fallback when no coins key
                    // exists.
                    editor.putInt("coins", cgPrefs.getInt("coins", 1000) + 2);
                    // Setting rewarded in the same edit as the coins keeps a second tap from
                    // adding them again.
                    editor.putBoolean("rewarded", true);
                    editor.apply();
                }
            }
        });

        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene transitions need API 21 (Lollipop), so older devices start the activity
                // without the animation bundle.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent(getActivity(), LevelPacks.class),
                            ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getActivity(), LevelPacks.class));
                }
            }
        });

        // Same action as the play row, so the icon and its row behave alike.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent(getActivity(), LevelPacks.class),
                            ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getActivity(), LevelPacks.class));
                }
            }
        });

        // Opens Shop, with the same API 21 split as the play handlers.
        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent(getActivity(), Shop.class),
                            ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getActivity(), Shop.class));
                }
            }
        });

        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(new Intent(getActivity(), Shop.class),
                            ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getActivity(), Shop.class));
                }
            }
        });

        // Opens the privacy page with ACTION_VIEW, leaving the choice of app that shows it to the
        // system.
        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://mathgame.example/privacy-policy"));
                startActivity(i);
            }
        });

        // Same as the privacy link, for the terms page.
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://mathgame.example/terms-of-use"));
                startActivity(i);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences prefs = getActivity().getSharedPreferences("com.obverix.mathmania_firstrun", Context.MODE_PRIVATE);
        // The default true means a missing key, as on a fresh install, enters the seeding block.
        if (prefs.getBoolean("firstRun", true)) {
            // Code to run only ONCE goes here: reset progress and store all levels
            SharedPreferences.Editor editor = prefs.edit();
            // firstRun is cleared in the same edit that resets progress; apply updates the
            // in-memory values at once, so the currentLevel read further down already sees 1.
            editor.putBoolean("firstRun", false);
            editor.putInt("currentLevel", 1);
            editor.putInt("coins", 0);
            editor.putBoolean("allLevelsCleared", false);
            editor.apply();

            // All forty levels go into this one box; each put stores a row and writes its new id
            // back into the object.
            Box<Levels> levelsBox = ObjectBox.get().boxFor(Levels.class);
            // Each level pairs a drawable (l1 to l40, in order) with an int answer and a hint;
            // entries are added in level order.
            Levels levels0 = new Levels();
            levels0.setImage(R.drawable.l1);
            levels0.setAnswer(2);
            levels0.setHint("Follows the BODMAS principle");
            // Saved right away, so each level is stored even before the rest are built.
            levelsBox.put(levels0);

            Levels levels1 = new Levels();
            levels1.setImage(R.drawable.l2);
            levels1.setAnswer(70);
            levels1.setHint("2x + 2");
            levelsBox.put(levels1);

            Levels levels2 = new Levels();
            levels2.setImage(R.drawable.l3);
            levels2.setAnswer(5242);
            levels2.setHint("xy, ab = bayx");
            levelsBox.put(levels2);

            Levels levels3 = new Levels();
            levels3.setImage(R.drawable.l4);
            levels3.setAnswer(117);
            levels3.setHint("a^2 + b^2");
            levelsBox.put(levels3);

            Levels levels4 = new Levels();
            levels4.setImage(R.drawable.l5);
            levels4.setAnswer(0);
            levels4.setHint("Subtraction");
            levelsBox.put(levels4);

            Levels levels5 = new Levels();
            levels5.setImage(R.drawable.l6);
            levels5.setAnswer(8);
            levels5.setHint("ab");
            levelsBox.put(levels5);

            Levels levels6 = new Levels();
            levels6.setImage(R.drawable.l7);
            levels6.setAnswer(2595);
            levels6.setHint("Every column follows a different pattern");
            levelsBox.put(levels6);

            Levels levels7 = new Levels();
            levels7.setImage(R.drawable.l8);
            levels7.setAnswer(147);
            // Hints may repeat across levels; Levels has no unique field, so each put adds its own
            // row.
            levels7.setHint("Follows the BODMAS principle");
            levelsBox.put(levels7);

            Levels levels8 = new Levels();
            levels8.setImage(R.drawable.l9);
            levels8.setAnswer(35);
            levels8.setHint("ab + (a+b)");
            levelsBox.put(levels8);

            Levels levels9 = new Levels();
            levels9.setImage(R.drawable.l10);
            levels9.setAnswer(6913);
            levels9.setHint("abcd,dabc,....");
            levelsBox.put(levels9);

            Levels levels10 = new Levels();
            levels10.setImage(R.drawable.l11);
            levels10.setAnswer(7);
            levels10.setHint("Value of x is between 3 and 10");
            levelsBox.put(levels10);

            Levels levels11 = new Levels();
            levels11.setImage(R.drawable.l12);
            levels11.setAnswer(25);
            levels11.setHint("x + 2^n");
            levelsBox.put(levels11);

            Levels levels12 = new Levels();
            levels12.setImage(R.drawable.l13);
            levels12.setAnswer(17);
            levels12.setHint("There are only 4 1-digit prime numbers");
            levelsBox.put(levels12);

            Levels levels13 = new Levels();
            levels13.setImage(R.drawable.l14);
            levels13.setAnswer(20);
            levels13.setHint("It has 30 edges and 12 vertices");
            levelsBox.put(levels13);

            Levels levels14 = new Levels();
            levels14.setImage(R.drawable.l15);
            levels14.setAnswer(10);
            levels14.setHint("ab + a/b");
            levelsBox.put(levels14);

            Levels levels15 = new Levels();
            levels15.setImage(R.drawable.l16);
            levels15.setAnswer(1);
            levels15.setHint("Add the powers");
            levelsBox.put(levels15);

            Levels levels16 = new Levels();
            levels16.setImage(R.drawable.l17);
            levels16.setAnswer(2);
            levels16.setHint("Multiplication");
            levelsBox.put(levels16);

            Levels levels17 = new Levels();
            levels17.setImage(R.drawable.l18);
            levels17.setAnswer(0);
            levels17.setHint("Any keypad has a zero");
            levelsBox.put(levels17);

            Levels levels18 = new Levels();
            levels18.setImage(R.drawable.l19);
            levels18.setAnswer(3);
            levels18.setHint("(Half of 2) + 2");
            levelsBox.put(levels18);

            Levels levels19 = new Levels();
            levels19.setImage(R.drawable.l20);
            levels19.setAnswer(1);
            levels19.setHint("3/(1/3) = 3 x 3");
            levelsBox.put(levels19);

            Levels levels20 = new Levels();
            levels20.setImage(R.drawable.l21);
            levels20.setAnswer(20);
            levels20.setHint("The circle is 5 and the square is 5");
            levelsBox.put(levels20);

            Levels levels21 = new Levels();
            levels21.setImage(R.drawable.l22);
            levels21.setAnswer(9828);
            levels21.setHint("ab,cd = cbad");
            levelsBox.put(levels21);

            Levels levels22 = new Levels();
            levels22.setImage(R.drawable.l23);
            levels22.setAnswer(449);
            levels22.setHint("3a - 1");
            levelsBox.put(levels22);

            Levels levels23 = new Levels();
            levels23.setImage(R.drawable.l24);
            levels23.setAnswer(4);
            levels23.setHint("ab - c^2");
            levelsBox.put(levels23);

            Levels levels24 = new Levels();
            levels24.setImage(R.drawable.l25);
            levels24.setAnswer(9);
            levels24.setHint("Outer number minus Inner number");
            levelsBox.put(levels24);

            Levels levels25 = new Levels();
            levels25.setImage(R.drawable.l26);
            // The largest answer in the list, 332701, still fits the int field.
            levels25.setAnswer(332701);
            levels25.setHint("Every column follows a different pattern.");
            levelsBox.put(levels25);

            Levels levels26 = new Levels();
            levels26.setImage(R.drawable.l27);
            levels26.setAnswer(1000);
            levels26.setHint("It's a 4-digit number");
            levelsBox.put(levels26);

            Levels levels27 = new Levels();
            levels27.setImage(R.drawable.l28);
            levels27.setAnswer(3);
            levels27.setHint("ab + c");
            levelsBox.put(levels27);

            Levels levels28 = new Levels();
            levels28.setImage(R.drawable.l29);
            levels28.setAnswer(12);
            levels28.setHint("More than 10");
            levelsBox.put(levels28);

            Levels levels29 = new Levels();
            levels29.setImage(R.drawable.l30);
            levels29.setAnswer(168);
            levels29.setHint("xy(z) and z = x+y");
            levelsBox.put(levels29);

            Levels levels30 = new Levels();
            levels30.setImage(R.drawable.l31);
            levels30.setAnswer(9);
            levels30.setHint("Follow the rules of Sudoku");
            levelsBox.put(levels30);

            Levels levels31 = new Levels();
            levels31.setImage(R.drawable.l32);
            levels31.setAnswer(8);
            levels31.setHint("Follows the BODMAS principle");
            levelsBox.put(levels31);

            Levels levels32 = new Levels();
            levels32.setImage(R.drawable.l33);
            levels32.setAnswer(16);
            levels32.setHint("Add the powers");
            levelsBox.put(levels32);

            Levels levels33 = new Levels();
            levels33.setImage(R.drawable.l34);
            levels33.setAnswer(1);
            levels33.setHint("(a/b) + c");
            levelsBox.put(levels33);

            Levels levels34 = new Levels();
            levels34.setImage(R.drawable.l35);
            levels34.setAnswer(7);
            levels34.setHint("2a + 2");
            levelsBox.put(levels34);

            Levels levels35 = new Levels();
            levels35.setImage(R.drawable.l36);
            levels35.setAnswer(7);
            levels35.setHint("a^2 + b^2 + c^2");
            levelsBox.put(levels35);

            Levels levels36 = new Levels();
            levels36.setImage(R.drawable.l37);
            levels36.setAnswer(2);
            levels36.setHint("Follows the BODMAS principle");
            levelsBox.put(levels36);

            Levels levels37 = new Levels();
            levels37.setImage(R.drawable.l38);
            levels37.setAnswer(3);
            levels37.setHint("A search might help.");
            levelsBox.put(levels37);

            Levels levels38 = new Levels();
            levels38.setImage(R.drawable.l39);
            levels38.setAnswer(130);
            levels38.setHint("a + b^n");
            levelsBox.put(levels38);

            Levels levels39 = new Levels();
            levels39.setImage(R.drawable.l40);
            levels39.setAnswer(64);
            // Fortieth and last level; the 40 in both percentage formulas in this class is this
            // count, so adding a level here means changing those too.
            levels39.setHint("a[b + (c-1)] + 2");
            levelsBox.put(levels39);

        }

        albumArtProgress.setEnabled(false);
        // With currentLevel 1 no level is done, so 0% is shown; the general formula would also
        // give (1 - 1) * 100 / 40 = 0.
        if (prefs.getInt("currentLevel", 1000) == 1) {
            percentageText.setText("0%");
            albumArtProgress.setValue(0);
        } else {
            // Completion uses currentLevel - 1 as the count of cleared levels: currentLevel 31
            // gives 30 * 100 / 40 = 75.
            albumArtProgress.setValue((prefs.getInt("currentLevel", 1000) - 1) * 100 / 40);
            // Shows the same truncated value as the ring, followed by a percent sign.
            percentageText.setText((prefs.getInt("currentLevel", 1000) - 1) * 100 / 40 + "%");
        }
    }
}
