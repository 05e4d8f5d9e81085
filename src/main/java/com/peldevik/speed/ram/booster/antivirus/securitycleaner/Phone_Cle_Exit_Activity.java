/*
 * Asks the user to confirm leaving the app and shows a native ad in the exittnative container. Yes
 * and the back key both call AdsHelper.showAds; when its callback fires, they open the thank-you
 * screen and finish. No only finishes.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.AdsHelper;
import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.Google_Native;

public class Phone_Cle_Exit_Activity extends AppCompatActivity {
    private LinearLayout yes, no;
    private LinearLayout nativeads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, or the platform throws. The
        // full-screen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.phone_cle_activity_exit);

        nativeads = findViewById(R.id.exittnative);
        // The ad load is given the activity and the container to fill; the buttons are bound only
        // after this call.
        Google_Native.Load_Google_Native(Phone_Cle_Exit_Activity.this, nativeads);

        bindConfirmExit();

    }

    private void bindConfirmExit() {

        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The callback ignores isError, so the thank-you screen opens whether the ad was
                // shown or failed.
                AdsHelper.showAds(Phone_Cle_Exit_Activity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isError) {
                        startActivity(new Intent(Phone_Cle_Exit_Activity.this, Phone_Cle_ThankyouActivity.class));
                        finish();
                    }
                });
            }
        });

        // No closes this screen and leaves the user on the screen below it.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back behaves like Yes, not No: it shows an ad, then opens the thank-you screen and
        // finishes.
        AdsHelper.showAds(Phone_Cle_Exit_Activity.this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isError) {
                startActivity(new Intent(Phone_Cle_Exit_Activity.this, Phone_Cle_ThankyouActivity.class));
                finish();
            }
        });

    }
}
