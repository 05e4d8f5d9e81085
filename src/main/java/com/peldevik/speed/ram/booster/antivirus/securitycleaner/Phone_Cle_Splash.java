/*
 * Plays a timed splash sequence and then hands off to the home screen. onCreate starts Unity Ads
 * with an interstitial placement, binds a rocket image and twelve letter views, and loads the two
 * animations. It then calls AllSplashAnimationHandlers, which posts every step onto one Handler
 * with delays measured from that single call. The steps therefore run in delay order, and
 * onDestroy drops any still pending so nothing touches the finished activity.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

public class Phone_Cle_Splash extends AppCompatActivity {

    private TextView rTxt,aTxt,mTxt,oTxt,pTxt,toTxt,iTxt,imTxt,miTxt,zrTxt,zeTxt,rrTxt;
    private ImageView rocketImg;
    /**
     * Created in the constructor, so it uses the looper of the thread building the activity, the
     * main thread; every posted step runs there, where views may be changed.
     */
    Handler handler;
    /**
     * fad_In is replaced with a fresh instance in most letter steps, while bottomToTopAnim is used
     * once, by the rocket.
     */
    Animation bottomToTopAnim,fad_In;
    private Context context;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String inter = "Interstitial_Android";
    public Phone_Cle_Splash() {
        this.handler = new Handler();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cle_activity_splash);

        // Ad setup starts ahead of view binding, and the splash timeline does not wait for it.
        UnityAds.initialize(this, unityGameID, testMode);
        UnityAds.load(inter);

        // Must be set before the animations load below and before any posted step runs, since both
        // read it.
        context = this;


        rocketImg = findViewById(R.id.rocketImg);

        rTxt = findViewById(R.id.Rtxt);
        aTxt = findViewById(R.id.Atxt);
        mTxt = findViewById(R.id.Mtxt);

        oTxt = findViewById(R.id.Otxt);
        pTxt = findViewById(R.id.Ptxt);
        toTxt = findViewById(R.id.TTxt);

        iTxt = findViewById(R.id.ITxt);
        // Bound to MTxt, which is a different id from the Mtxt used for mTxt, because resource ids
        // are case-sensitive.
        imTxt = findViewById(R.id.MTxt);
        miTxt = findViewById(R.id.MITxt);

        zrTxt = findViewById(R.id.ZTxt);
        zeTxt = findViewById(R.id.ETxt);
        rrTxt = findViewById(R.id.ERTxt);

        bottomToTopAnim = AnimationUtils.loadAnimation(context, R.anim.bottomtotop);

        fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);


        AllSplashAnimationHandlers();
    }

    // Shows the rocket, then fades in each letter one after another, then opens the home screen.
    public void AllSplashAnimationHandlers(){
        // All delays count from this call: the rocket at 400 ms, the first letter at 3200 ms, then
        // one letter every 300 ms, so the twelfth starts at 3200 + 11 × 300 = 6500 ms.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                rocketImg.startAnimation(bottomToTopAnim);
                rocketImg.setVisibility(View.VISIBLE);
            }
        }, 400);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                // The first letter uses the instance loaded in onCreate, and later steps load
                // their own.
                rTxt.startAnimation(fad_In);
                rTxt.setVisibility(View.VISIBLE);
            }
        }, 3200);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                // A new instance for each letter: starting one Animation object on a second view
                // resets it, which could restart the fade of a letter still animating.
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                aTxt.startAnimation(fad_In);
                aTxt.setVisibility(View.VISIBLE);
            }
        }, 3500);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                mTxt.startAnimation(fad_In);
                mTxt.setVisibility(View.VISIBLE);
            }
        }, 3800);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                oTxt.startAnimation(fad_In);
                oTxt.setVisibility(View.VISIBLE);
            }
        }, 4100);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                pTxt.startAnimation(fad_In);
                pTxt.setVisibility(View.VISIBLE);
            }
        }, 4400);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                toTxt.startAnimation(fad_In);
                toTxt.setVisibility(View.VISIBLE);
            }
        }, 4700);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                iTxt.startAnimation(fad_In);
                iTxt.setVisibility(View.VISIBLE);
            }
        }, 5000);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                imTxt.startAnimation(fad_In);
                imTxt.setVisibility(View.VISIBLE);
            }
        }, 5300);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                miTxt.startAnimation(fad_In);
                miTxt.setVisibility(View.VISIBLE);
            }
        }, 5600);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                zrTxt.startAnimation(fad_In);
                zrTxt.setVisibility(View.VISIBLE);
            }
        }, 5900);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                zeTxt.startAnimation(fad_In);
                zeTxt.setVisibility(View.VISIBLE);
            }
        }, 6200);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                fad_In = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                rrTxt.startAnimation(fad_In);
                rrTxt.setVisibility(View.VISIBLE);
            }
        }, 6500);

        // Fires at 8800 ms, 2300 ms after the last letter starts.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(Phone_Cle_Splash.this, Phone_Cle_MainActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                finish();
            }
        }, 8800);
    }

    // Leaving the splash with Back destroys it; its steps still waiting, the home screen among
    // them, are removed.
    @Override
    public void onDestroy() {
        // A null token matches every pending callback and message, not only those posted with a
        // token.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
