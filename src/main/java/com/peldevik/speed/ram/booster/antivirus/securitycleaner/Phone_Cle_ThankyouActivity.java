/*
 * Shows a closing screen holding a native ad and an ok image. Tapping the image finishes this
 * activity together with every activity under it that shares its affinity.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.Google_Native;

public class Phone_Cle_ThankyouActivity extends AppCompatActivity {
   ImageView ok;
    private LinearLayout nativeads;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cle_thankyou_activity);
        nativeads = findViewById(R.id.txnative);
        // nativeads must be bound first, since the ad is placed into that container.
        Google_Native.Load_Google_Native(Phone_Cle_ThankyouActivity.this,nativeads);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ok=findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Unlike finish, this also closes the earlier screens in the task, so leaving here
                // does not return to them.
                finishAffinity();
            }
        });
    }
}
