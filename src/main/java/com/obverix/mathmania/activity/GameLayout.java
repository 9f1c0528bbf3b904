/*
 * Runs one screen of a number-answer puzzle game: it shows the puzzle image for the level whose id
 * is levelIndex in the ObjectBox levelsBox, builds the typed answer in answerButton's text, and
 * checks it on enter against the stored answer. A correct answer saves the next level to the
 * "currentLevel" preference, moves levelIndex on and shows a cleared dialog. A wrong answer
 * vibrates, shows a dialog and counts the attempt. The hint icon opens a four-choice dialog whose
 * listener classes receive this activity and that dialog; showHintDialog, showAnswerDialog and
 * showNoCoinsDialog are the dialogs the rest of the game can open from here. onCreate must set up
 * prefs, levelsBox and every view before loadLevel runs. onResume re-applies fullscreen and
 * refreshes the coin count from prefs.
 */
package com.obverix.mathmania.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.dialog.DismissAndFullscreenListener;
import app.ui.dialog.DismissFullscreenListener;
import app.ui.dialog.SpendOneCoinListener;
import app.ui.dialog.SpendThreeCoinsListener;
import app.ui.dialog.RewardedHintListener;
import app.ui.dialog.RewardedSkipListener;
import app.ui.dialog.LevelCompleteListener;
import app.util.AppHelpers;

import com.obverix.mathmania.R;
import com.obverix.mathmania.entity.Levels;
import com.obverix.mathmania.util.ObjectBox;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import de.mateware.snacky.Snacky;

import io.objectbox.Box;

import java.math.BigInteger;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * The activity is its own click listener and onClick picks the action by view id; onCreate calls
 * setOnClickListener on none of these views itself.
 */
public class GameLayout extends AppCompatActivity implements View.OnClickListener {

    /**
     * answerButton doubles as the answer display: its text is either the placeholder "ANSWER"
     * (nothing typed yet) or the digits typed so far.
     */
    public Button oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, answerButton, enterButton;
    public TextView levelText;
    public ImageView puzzleImage, hintImage;
    /**
     * Used directly as the id passed to levelsBox.get, so level n is the stored entity with id n;
     * it is 1 when no "currentLevel" has been saved.
     */
    public int levelIndex;
    /**
     * One preference file holds "currentLevel", "coins" and "allLevelsCleared"; prefsEditor is
     * taken fresh from it before each write.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Two rewarded ads, one per ad unit, both set up in onCreate; this class does not load them
     * again.
     */
    public RewardedAd answerRewardedAd;
    public RewardedAd coinsRewardedAd;
    public TextView coinsText;
    public Vibrator vibrator;
    public int levelCount;
    /**
     * hintUsed and answerShown act as 0/1 flags: the hint and answer dialogs set them to 1, and
     * loadLevel resets them for each level. This class never reads them.
     */
    public int hintUsed=0;
    public int answerShown=0;
    public Box<Levels> levelsBox;
    /**
     * Counts wrong submissions on the current level; loadLevel resets it to 0.
     */
    public int wrongAttempts=0;

    // Static entry points used by the hint dialog listeners.
    public static void openHintDialog(GameLayout layout) {
        layout.showHintDialog();
    }

    /**
     * Same pattern as openHintDialog, opening the dialog that reveals the answer.
     */
    public static void openAnswerDialog(GameLayout layout) {
        layout.showAnswerDialog();
    }

    /**
     * Hides the status and navigation bars. It runs on every resume and again whenever most
     * dialogs here are dismissed, so the game returns to fullscreen after each popup.
     */
    public void FullScreencall() {
        if(Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else {
            //for higher api versions.
            final View decorView = getWindow().getDecorView();
            // Sticky immersive mode lets a swipe show the bars briefly, after which they hide
            // again without this method running again.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

/**
 * Snaps the density to one of three buckets and applies the given font scale to the app's
 * resources; a null configuration changes nothing.
 */
public void adjustDisplayScale(Configuration configuration) {
        if(configuration != null) {
               int densityDpi = configuration.densityDpi;
               // Example: a 420 dpi device falls in the 300–484 band and becomes 400; 560 becomes
               // 500; 160 becomes 200. Below 100 the value is kept.
               if(densityDpi >= 485) {
                       configuration.densityDpi = 500;
               } else if(densityDpi >= 300) {
                       configuration.densityDpi = 400;
               } else if(densityDpi >= 100) {
                       configuration.densityDpi = 200;
               }
                // The metrics are refilled from the real display, so metrics.density reflects the
                // device and not the bucketed dpi set above.
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                WindowManager w =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
                w.getDefaultDisplay().getMetrics(metrics);
                // The font scale times the display density. For example, 0.85 × 2.625 gives
                // 2.23125.
                metrics.scaledDensity = configuration.fontScale * metrics.density;
                // Both changes take effect only for resources loaded afterwards, which is why
                // onCreate calls this before setContentView.
                getResources().updateConfiguration(configuration, metrics);
        }
}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each digit case follows the same rule: replace the placeholder, otherwise append.
            // Example: "ANSWER", then 4, then 2 gives "4" and then "42". Leading zeros are kept,
            // so 0 then 7 shows "07".
            case R.id.one:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("1");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "1"));
                }
                break;
            case R.id.two:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("2");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "2"));
                }
                break;
            case R.id.three:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("3");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "3"));
                }
                break;
            case R.id.four:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("4");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "4"));
                }
                break;
            case R.id.five:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("5");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "5"));
                }
                break;
            case R.id.six:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("6");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "6"));
                }
                break;
            case R.id.seven:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("7");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "7"));
                }
                break;
            case R.id.eight:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("8");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "8"));
                }
                break;
            case R.id.nine:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("9");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "9"));
                }
                break;
            case R.id.zero:
                if (answerButton.getText().toString().equals("ANSWER")) {
                    answerButton.setText("0");
                } else {
                    answerButton.setText(String.valueOf(answerButton.getText().toString() + "0"));
                }
                break;

            // Tapping the answer display clears the input back to the placeholder.
            case R.id.answer:
                answerButton.setText("ANSWER");
                break;
            case R.id.enter:
                // Submitting only the placeholder shows a warning instead of checking. Only digit
                // buttons change the text otherwise, so BigInteger parses digits only, of any length.
                // A number beyond the int range counts as a wrong answer.
                if (!answerButton.getText().toString().equals("ANSWER")) {
                    // The stored int answer is widened to BigInteger so both sides compare as
                    // whole numbers. Example: typed "07" parses to 7 and matches a stored answer
                    // of 7.
                    if (BigInteger.valueOf(levelsBox.get(levelIndex).answer).equals(new BigInteger(answerButton.getText().toString()))) {
                        // Save current level to Prefs.
                        prefsEditor= prefs.edit();
                        prefsEditor.putInt("currentLevel", levelIndex+1);
                        prefsEditor.apply();
                        //Update level index.
                        levelIndex=levelIndex+1;
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // A non-cancelable dialog means back cannot close it; only its continue
                        // button can, so every level change goes through that listener.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.cleared_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.ClearedAnimation;
                        KonfettiView konfettiView = dialog.findViewById(R.id.viewKonfetti);
                        konfettiView.build()
                                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                                .setDirection(0.0, 359.0)
                                .setSpeed(1f, 5f)
                                .setFadeOutEnabled(true)
                                .setTimeToLive(5000L)
                                .addShapes(Shape.RECT, Shape.CIRCLE)
                                .addSizes(new Size(12, 5f))
                                .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                                .stream(300, 5000L);
                        Button cont= dialog.findViewById(R.id.cont);
                        TextView levelCompleted= dialog.findViewById(R.id.cleared);
                        cont.setOnClickListener(new LevelCompleteListener(this,dialog));
                        // The font is loaded from assets again for each dialog; every screen here
                        // uses the same file.
                        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
                        cont.setTypeface(leagueGothic);
                        levelCompleted.setTypeface(leagueGothic);
                        dialog.show();

                    } else {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.wrong_answer);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        TextView levelCompleted= dialog.findViewById(R.id.cleared);
                        Button cont=dialog.findViewById(R.id.cont);
                        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
                        levelCompleted.setTypeface(leagueGothic);
                        cont.setTypeface(leagueGothic);
                        // VibrationEffect exists only from API 26, so older devices use the plain
                        // duration call; both buzz for 250 ms.
                        if (Build.VERSION.SDK_INT >= 26){
                            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
                        }else{
                            //deprecated in API 26
                            vibrator.vibrate(250);
                        }
                        // Closing the wrong-answer dialog also restores fullscreen; the typed
                        // answer is left in place for editing.
                        cont.setOnClickListener(new DismissAndFullscreenListener(this,dialog));
                        dialog.show();
                        // Counted after the dialog is shown; only real submissions count, not
                        // empty ones.
                        wrongAttempts=wrongAttempts+1;
                    }
                } else {
                    // Pressing enter with nothing typed only shows this warning snackbar; levels
                    // and attempts stay as they were.
                    Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
                    Snacky.builder()
                            .setActivity(GameLayout.this)
                            .setText("Type your answer first.")
                            .setTextColor(Color.parseColor("#ffffff"))
                            .setTextSize(20)
                            .setTextTypeface(leagueGothic)
                            .setIcon(R.drawable.reset)
                            .setBackgroundColor(Color.parseColor("#111217"))
                            .warning()
                            .show();
                }
                break;
            case R.id.hint:
                // Built fresh on each tap. It can only be closed through the dismiss text or one
                // of the four option listeners, since it is not cancelable.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.hint);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
                RelativeLayout coinsHintLayout= dialog.findViewById(R.id.coins_hint);
                RelativeLayout coinsAnswerLayout= dialog.findViewById(R.id.coins_answer);
                RelativeLayout videoHintLayout= dialog.findViewById(R.id.video_hint);
                RelativeLayout videoAnswerLayout= dialog.findViewById(R.id.video_answer);
                TextView coinsHint= dialog.findViewById(R.id.coins_hint_text);
                TextView coinsAnswer= dialog.findViewById(R.id.coins_answer_text);
                TextView videoHint= dialog.findViewById(R.id.video_hint_text);
                TextView videoAnswer= dialog.findViewById(R.id.video_answer_text);
                TextView dismiss= dialog.findViewById(R.id.dismiss);
                coinsHint.setTypeface(leagueGothic);
                coinsAnswer.setTypeface(leagueGothic);
                videoHint.setTypeface(leagueGothic);
                videoAnswer.setTypeface(leagueGothic);
                dismiss.setTypeface(leagueGothic);
                dismiss.setOnClickListener(new DismissFullscreenListener(this,dialog));
                CardView card=dialog.findViewById(R.id.card);
                // The two coin options and the two video options each get their own listener, all
                // holding this activity and the dialog so they can dismiss it and open the
                // follow-up dialog.
                coinsHintLayout.setOnClickListener(new SpendOneCoinListener(this,dialog));
                coinsAnswerLayout.setOnClickListener(new SpendThreeCoinsListener(this,dialog));
                videoHintLayout.setOnClickListener(new RewardedHintListener(this,dialog));
                videoAnswerLayout.setOnClickListener(new RewardedSkipListener(this,dialog));
                dialog.show();
                break;
            // The coin icon and the coin text both open the shop. From API 21 a scene transition
            // is used, matching the fade transitions set in onCreate.
            case R.id.coins_image:
                if (Build.VERSION.SDK_INT >= 21){
                    startActivity(new Intent(GameLayout.this, Shop.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                }else{
                    startActivity(new Intent(GameLayout.this, Shop.class));
                }
                break;
            case R.id.coins_text:
                if (Build.VERSION.SDK_INT >= 21){
                    startActivity(new Intent(GameLayout.this, Shop.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                }else{
                    startActivity(new Intent(GameLayout.this, Shop.class));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // Window features must be requested before any content is set, so this has to come
            // before setContentView below.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        Configuration configuration = getResources().getConfiguration();
        // The font scale is fixed before the layout is inflated, so every text size in game_layout
        // uses it.
        configuration.fontScale = 0.85f; //0.85 small size, 1 normal size, 1,15 big etc.
        adjustDisplayScale(configuration);
        setContentView(R.layout.game_layout);

        answerRewardedAd = new RewardedAd(this,
                "ca-app-pub-0000000000000000/0000000000");
        coinsRewardedAd = new RewardedAd(this,
                "ca-app-pub-0000000000000000/1111111111");
        answerRewardedAd=createAndLoadRewardedAd("ca-app-pub-0000000000000000/0000000000");
        coinsRewardedAd=createAndLoadRewardedAd("ca-app-pub-0000000000000000/1111111111");
        // levelsBox must be set before loadLevel, which reads the current level from it.
        levelsBox = ObjectBox.get().boxFor(Levels.class);
        answerButton = findViewById(R.id.answer);
        oneButton = findViewById(R.id.one);
        twoButton = findViewById(R.id.two);
        threeButton = findViewById(R.id.three);
        fourButton = findViewById(R.id.four);
        fiveButton = findViewById(R.id.five);
        sixButton = findViewById(R.id.six);
        sevenButton = findViewById(R.id.seven);
        eightButton = findViewById(R.id.eight);
        nineButton = findViewById(R.id.nine);
        zeroButton = findViewById(R.id.zero);
        enterButton = findViewById(R.id.enter);
        levelText= findViewById(R.id.level);
        puzzleImage = findViewById(R.id.puzzle);
        hintImage = findViewById(R.id.hint);
        coinsText= findViewById(R.id.coins_text);
        ImageView coinsImage= findViewById(R.id.coins_image);
        // Kept for the wrong-answer and first-hint dialogs, which both vibrate.
        vibrator= (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        answerButton.setTypeface(leagueGothic);
        enterButton.setTypeface(leagueGothic);
        oneButton.setTypeface(leagueGothic);
        twoButton.setTypeface(leagueGothic);
        threeButton.setTypeface(leagueGothic);
        fourButton.setTypeface(leagueGothic);
        fiveButton.setTypeface(leagueGothic);
        sixButton.setTypeface(leagueGothic);
        sevenButton.setTypeface(leagueGothic);
        eightButton.setTypeface(leagueGothic);
        nineButton.setTypeface(leagueGothic);
        zeroButton.setTypeface(leagueGothic);
        levelText.setTypeface(leagueGothic);
        coinsText.setTypeface(leagueGothic);
        // Adds the underline flag while keeping the text view's existing paint flags.
        levelText.setPaintFlags(levelText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Number of stored levels; the game ends after the last one.
        levelCount=40;
        //Load firstRun data.
        prefs = getSharedPreferences("com.obverix.mathmania_firstrun", Context.MODE_PRIVATE);
        //Load current level from prefs.
        levelIndex = prefs.getInt("currentLevel", 1);
        // Needs prefs, levelsBox and every view above, so it must stay last. Past the last level,
        // as when the game is recreated at the last level's cleared dialog, no level is stored and
        // the all-levels dialog shows instead, as LevelCompleteListener does.
        if (levelIndex <= levelCount) {
            loadLevel();
        } else {
            showAllLevelsClearedDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreencall();
        // Runs on every resume, so coins bought in the shop show on return; 1001 is shown when no
        // "coins" value has been saved.
        coinsText.setText(String.valueOf(prefs.getInt("coins", 1001)));
    }
    /*Video reward ad handler.*/
    public RewardedAd createAndLoadRewardedAd(String adUnitId) {
        RewardedAd rewardedAd = new RewardedAd(this, adUnitId);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

/* Used for setting up the current Level puzzle and resetting the answer/hint dialog displays, also the puzzle
image*/

    public final void loadLevel() {
        // The level's image field is used as a drawable resource id for the puzzle background.
        int currentPuzzleImage= levelsBox.get(levelIndex).image;
        puzzleImage.setBackgroundResource(currentPuzzleImage);
        // Resetting to the placeholder clears any digits left over from the previous level.
        answerButton.setText("ANSWER");
        // Example: levelIndex 3 gives the label "LEVEL 3".
        levelText.setText(AppHelpers.newBuilder("LEVEL ").append(String.valueOf(levelIndex)).toString());
        hintUsed = 0;
        answerShown=0;
        wrongAttempts=0;
        // Fades the hint icon to 10% opacity over two seconds. Passing null clears any listener
        // left on the view's animator.
        hintImage.animate()
                .alpha(0.10f)
                .setDuration(2000)
                .setListener(null);
    }

    /**
     * Cancelable, unlike the level dialogs, since it only shows text. hintUsed is set as soon as
     * the text is filled, whether or not the player reads it.
     */
    public final void showHintDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.level_hint);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView hint= dialog.findViewById(R.id.hint);
        TextView dismiss= dialog.findViewById(R.id.dismiss);
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        hint.setTypeface(leagueGothic);
        dismiss.setTypeface(leagueGothic);
        // The hint text is prefixed with "HINT:" on its own line.
        hint.setText("HINT:\n" + levelsBox.get(levelIndex).hint);
        hintUsed=1;
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FullScreencall();
            }
        });
        dialog.show();
    }

    /**
     * A non-cancelable, vibrating notice. Its continue button only dismisses it and does not call
     * FullScreencall, unlike the hint and answer dialogs.
     */
    public final void showFirstHintDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.hint_first);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView levelCompleted= dialog.findViewById(R.id.cleared);
        Button cont=dialog.findViewById(R.id.cont);
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        levelCompleted.setTypeface(leagueGothic);
        cont.setTypeface(leagueGothic);
        if (Build.VERSION.SDK_INT >= 26){
            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            //deprecated in API 26
            vibrator.vibrate(250);
        }
        cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the level_hint layout with an "ANSWER:" heading. Example: a stored answer of 42 shows
     * "ANSWER:" with 42 on the next line.
     */
    public final void showAnswerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.level_hint);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Marked as soon as the dialog is built, before the player sees it.
        answerShown=1;
        TextView hint= dialog.findViewById(R.id.hint);
        TextView dismiss= dialog.findViewById(R.id.dismiss);
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        hint.setTypeface(leagueGothic);
        dismiss.setTypeface(leagueGothic);
        int levelAnswer=levelsBox.get(levelIndex).answer;
        hint.setText(AppHelpers.newBuilder("ANSWER:\n").append(String.valueOf(levelAnswer)).toString());
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FullScreencall();
            }
        });
        dialog.show();
    }

    /**
     * Offers a shop shortcut or a dismiss; dismissing restores fullscreen, and returning from the
     * shop triggers onResume, which refreshes the coin count.
     */
    public final void showNoCoinsDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.no_coins_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        TextView noCoins= dialog.findViewById(R.id.no_coins);
        TextView dismiss= dialog.findViewById(R.id.dismiss);
        Button goShop= dialog.findViewById(R.id.go_shop);
        noCoins.setTypeface(leagueGothic);
        dismiss.setTypeface(leagueGothic);
        goShop.setTypeface(leagueGothic);
        goShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the shop starts, so it is gone when the player
                // returns to this screen.
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= 21){
                    startActivity(new Intent(GameLayout.this, Shop.class), ActivityOptions.makeSceneTransitionAnimation(GameLayout.this).toBundle());
                }else{
                    startActivity(new Intent(GameLayout.this, Shop.class));
                }
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FullScreencall();
            }
        });
        dialog.show();
    }


    /**
     * Shown once the level index is past levelCount; it cannot be cancelled, so its button is the
     * only way out.
     */
    public final void showAllLevelsClearedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.all_levels_cleared);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView allLevelsCleared= dialog.findViewById(R.id.cleared);
        Button cont=dialog.findViewById(R.id.cont);
        Typeface leagueGothic= Typeface.createFromAsset(getAssets(), "fonts/helbold.ttf");
        allLevelsCleared.setTypeface(leagueGothic);
        cont.setTypeface(leagueGothic);
        cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Save in prefs that the user cleared all levels available.
                prefsEditor= prefs.edit();
                // The flag is written before finish, and apply queues the write, so it survives
                // the activity closing.
                prefsEditor.putBoolean("allLevelsCleared", true);
                prefsEditor.apply();
                finish();
            }
        });
        dialog.show();
    }

}
