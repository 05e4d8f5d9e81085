/*
 * Plays a timed battery-boost animation and counts a random number of minutes up on screen, then
 * opens the optimize screen. onCreate stores the start time in the default preferences, marks the
 * source in Utils as 2, picks finalX, and schedules every step on the main-thread handler. The
 * one-second post starts the SVG and a background thread running BatteryTimeRunAble, which raises
 * wheelProgress and sends each value to the UI. When the count equals finalX it hides the text and
 * switches screens. Pending handler posts are dropped in onDestroy, and back presses are ignored
 * throughout.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaredrummler.android.widget.AnimatedSvgView;

import java.util.Random;

public class Phone_Cle_BatteryBoost extends Activity {

    /**
     * Default shared preferences and an editor taken once in onCreate; the editor is used only to
     * store the start time.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;

    /**
     * Nine plus icons, each animated once by its own delayed post. The moveUpFadeOut fields are
     * reassigned by several posts, so each holds only the animation loaded last.
     */
    private ImageView  plus1,plus2,plus3,plus4,plus5,plus6,plus7,plus8,plus9;
    private Animation moveUpFadeOut,moveUpFadeOut2, moveUpFadeOut3, moveUpFadeOut4;
    private RelativeLayout sparkLay;
    private AnimatedSvgView svgView;
    private Animation fadeOut;
    private TextView BatteryExtendTxt,BatteryExtendTxtVal;
    private Animation blinkTxtAnim;
    /**
     * Target count in minutes, set once in onCreate and read by the counting thread as its stop
     * value.
     */
    int finalX;

    /**
     * Empty override: the back key does nothing, so this screen is left only through the counting
     * thread's switch to the optimize screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cle_activity_battery_boost);

        context = Phone_Cle_BatteryBoost.this;
        pref = PreferenceManager.getDefaultSharedPreferences(Phone_Cle_BatteryBoost.this);
        editor = pref.edit();

        // 2 = coming from Battery Boost
        Utils.CheckFromWichActivityComming = 2;
        // Stores the current epoch-millisecond time under Utils.CheckStateOfAlreadyBatteryBoost.
        // commit writes synchronously, before anything is drawn.
        editor.putLong(Utils.CheckStateOfAlreadyBatteryBoost, System.currentTimeMillis());
        editor.commit();
        // The field ending in Val is bound to R.id.BatteryExtendTxt and shows the count;
        // BatteryExtendTxt is bound to R.id.extendTxt.
        BatteryExtendTxtVal = findViewById(R.id.BatteryExtendTxt);
        BatteryExtendTxt = findViewById(R.id.extendTxt);

        plus1 = findViewById(R.id.plus1);
        plus2 = findViewById(R.id.plus2);
        plus3 = findViewById(R.id.plus3);
        plus4 = findViewById(R.id.plus4);
        plus5 = findViewById(R.id.plus5);
        plus6 = findViewById(R.id.plus6);
        plus7 = findViewById(R.id.plus7);
        plus8 = findViewById(R.id.plus8);
        plus9 = findViewById(R.id.plus9);
        sparkLay = findViewById(R.id.sparkLay);

        svgView = findViewById(R.id.animated_svg_view);


        // maxX and minX are declared further down, but field initializers run when the object is
        // built, before onCreate, so they already hold 39 and 20 here.
        Random rand = new Random();
        // nextInt(maxX - minX + 1) yields 0..19, so finalX lands in 20..39 minutes.
        finalX = rand.nextInt(maxX - minX + 1) + minX;

        // Loaded here, started on the count text at the one-second mark, and cleared again when
        // the count ends.
        blinkTxtAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grow_for_time);

        // Each delayed post is counted from onCreate, not from the previous one; onDestroy removes
        // those still waiting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up);
                plus1.startAnimation(moveUpFadeOut);

            }
        }, 1200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up2);
                plus2.startAnimation(moveUpFadeOut2);

            }
        }, 2300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up3);
                plus3.startAnimation(moveUpFadeOut3);

            }
        }, 3450);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up4);
                plus4.startAnimation(moveUpFadeOut4);

            }
        }, 4600);


        // The second wave reuses the same animation resources on plus9 down to plus6, starting at
        // 3200 ms. plus5, at 9000 ms, reuses the first resource.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up);
                plus9.startAnimation(moveUpFadeOut);

            }
        }, 3200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up2);
                plus8.startAnimation(moveUpFadeOut2);

            }
        }, 4400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up3);
                plus7.startAnimation(moveUpFadeOut3);

            }
        }, 5650);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up4);
                plus6.startAnimation(moveUpFadeOut4);

            }
        }, 7800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveUpFadeOut4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_plus_bottom_up);
                plus5.startAnimation(moveUpFadeOut4);

            }
        }, 9000);

        // At 9500 ms the spark layout gets a fade animation and is set GONE in the same step, so
        // it stops taking space at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

                sparkLay.startAnimation(fadeOut);
                sparkLay.setVisibility(View.GONE);

            }
        }, 9500);

        // Posted last but with the shortest delay, 1000 ms, so it runs first: it starts the SVG,
        // shows both texts and launches the counting thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                svgView.start();
                BatteryExtendTxtVal.setVisibility(View.VISIBLE);
                BatteryExtendTxt.setVisibility(View.VISIBLE);
                BatteryExtendTxtVal.startAnimation(blinkTxtAnim);

                // The count runs off the main thread because it sleeps between steps. A new plain
                // Thread is started each time this post runs.
                Thread t = new Thread(BatteryTimeRunAble);
                t.start();
            }
        }, 1000);

    }


    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * every post here runs on the UI thread.
     */
    Handler handler = new Handler();

    int maxX = 39;
    int minX = 20;
    /**
     * Starts at 0, is written only by the counting thread, and is read by the UI runnables that
     * thread posts.
     */
    int wheelProgress = 0;

    Runnable BatteryTimeRunAble = new Runnable() {
        @Override
        public void run() {

            // Runs on a background thread, one minute per pass with a 180 ms sleep, so a finalX of
            // 39 takes about 7 seconds before the next screen opens.
            while (wheelProgress < finalX){
                wheelProgress = wheelProgress + 1;
                // The posted runnable reads wheelProgress when it runs, not when it is posted. A
                // late frame can therefore show a higher count than the step that queued it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        BatteryExtendTxtVal.setText(wheelProgress + "m");
                    }
                });

                // Reached exactly once, because the loop raises the value by one from 0 and finalX
                // is at least 20. The loop then ends on its next check.
                if (wheelProgress == finalX) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            svgView.clearAnimation();
                            BatteryExtendTxtVal.clearAnimation();
                            BatteryExtendTxtVal.setVisibility(View.INVISIBLE);
                            BatteryExtendTxt.setVisibility(View.INVISIBLE);

                            // runOnUiThread called on the UI thread runs its action immediately,
                            // so this inner call executes inline within the outer runnable.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A screen destroyed mid-count, as on rotation, leaves this to
                                    // the screen that replaced it.
                                    if (isDestroyed()) return;
                                    startActivity(new Intent(Phone_Cle_BatteryBoost.this, Phone_Cle_OptimizeActivity.class));
                                    Phone_Cle_BatteryBoost.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    finish();}
                            });

                        }
                    });


                }
                // With finalX 20 the loop takes about 20 × 180 = 3600 ms. Counting starts at 1 s,
                // so the switch comes near 4.6 s, before the posts due at 5650–9500 ms, which
                // onDestroy then drops.
                try {
                    Thread.sleep(180);
                } catch (InterruptedException e) {
                    // An interrupt only prints the stack trace; the loop continues with the next
                    // step.
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops every post from onCreate that is still pending, so none touches views after
        // finish. The counting thread does not run on this handler and is not stopped here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
