/*
 * Shows the RAM-boost animation for eight seconds, then opens the optimize screen. onCreate marks
 * the source in Utils as 1, loads its animations and starts them on the container and the six side
 * images, calls Utils.setAutoBrightness, and posts the screen switch on mainHandler. The toolbar's
 * navigation button and the back key take the same path: it removes that post and returns to the
 * RAM booster screen.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Phone_Cle_BoostActivity extends AppCompatActivity {
    Toolbar toolbar;
    Context context;

    RelativeLayout mainDiv,overlaymain_div;
    RelativeLayout overlayTop;
    TextView cache_clean_msg;
    Thread main_thread;
    Thread innerThread;
    /**
     * Created during construction on the main thread, so its posts run on the UI thread. Its
     * pending post is removed only in onBackPressed.
     */
    Handler mainHandler = new Handler();
    private ImageView first_left, second_left, third_left;
    private ImageView first_right, second_right, third_right ,complete_mark;

    private ImageView app_icon_left, app_icon_right;
    Animation bounce_anim;
    Animation bottom_top_anim;
    Animation bottom_top_complete_anim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cle_activity_boost);
        context = Phone_Cle_BoostActivity.this;
        // 1 = coming from RAM Boost
        Utils.CheckFromWichActivityComming = 1;

        toolbar = findViewById(R.id.cache_clean_toolbar);

        // Sends the toolbar's navigation button through onBackPressed, so it too cancels the
        // pending switch to the optimize screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mainDiv = findViewById(R.id.main_div);

        overlaymain_div = findViewById(R.id.overlaymain_div);
        overlayTop = findViewById(R.id.overlayTop);

        cache_clean_msg = findViewById(R.id.total_cache_cleaned);

        Animation topleft = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.top_left_to_center);
        Animation topright = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.top_right_to_center);
        Animation bottom = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.center_to_bottom);
        Animation secondright = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.second_right_to_bottom);
        Animation secondleft = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.second_left_to_bottom);
        Animation thirdleft = AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.third_left_to_bottom);
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse);
        AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.left_to_bootom_app);
        AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.right_to_bottom_app);
        AnimationUtils.loadAnimation
                (getApplicationContext(), R.anim.topbottom);
        bounce_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_activity);
        bottom_top_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottomtop);
        bottom_top_complete_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottomtop_comlete);


        // The pulse starts on the main container before the six side images are looked up and
        // given their own animations.
        mainDiv.startAnimation(pulse);

        first_left = findViewById(R.id.first_left);
        second_left = findViewById(R.id.second_left);
        third_left = findViewById(R.id.third_left);
        first_left.startAnimation(topleft);

        first_right = findViewById(R.id.first_right);
        second_right = findViewById(R.id.second_right);
        third_right = findViewById(R.id.third_right);
        complete_mark = findViewById(R.id.complete_mark);
        first_right.startAnimation(topright);

        second_left.startAnimation(secondleft);
        third_left.startAnimation(thirdleft);

        second_right.startAnimation(secondright);
        third_right.startAnimation(bottom);

        app_icon_left = findViewById(R.id.app_icon_left);
        app_icon_right = findViewById(R.id.app_icon_right);

        // Called once per creation with the activity context, after the images start animating and
        // before the delayed switch is posted.
        Utils.setAutoBrightness(context);

        // 8000 ms after onCreate, the optimize screen opens with a push-left transition and this
        // screen finishes, which takes it off the back stack.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Phone_Cle_BoostActivity.this, Phone_Cle_OptimizeActivity.class));
                Phone_Cle_BoostActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        }, 8000);

    }

    /**
     * Back returns to the RAM booster screen instead of the previous entry, removes the delayed
     * post to the optimize screen, and finishes this one.
     */
    @Override
    public void onBackPressed() {
        // Must run before finish. Otherwise the queued post would still fire at the 8 s mark and
        // open the optimize screen over the booster screen.
        mainHandler.removeCallbacksAndMessages(null);
        startActivity(new Intent(Phone_Cle_BoostActivity.this, Phone_Cle_RamBooster.class));
        finish();
    }
}
