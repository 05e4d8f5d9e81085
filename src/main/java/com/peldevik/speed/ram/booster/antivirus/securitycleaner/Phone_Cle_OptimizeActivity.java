/*
 * Result screen after a boost: it loads a native ad into the nativead container, sets fonts from
 * Phone_Cle_Application, and picks the headline and image from Utils.CheckFromWichActivityComming.
 * The finish button goes to Phone_Cle_RamBooster only after AdsHelper reports the ad flow done,
 * while the back key and the back layout go there at once.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.AdsHelper;
import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.Google_Native;

public class Phone_Cle_OptimizeActivity extends AppCompatActivity {

	private TextView textView8, boostText, boostSubText;
	Context context;
	private LinearLayout nativeads;
	private RelativeLayout backlay;
	private ImageView snowImg;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_cle_activity_optimize);

		context = this;

		snowImg = findViewById(R.id.snowImg);

		backlay = findViewById(R.id.backlay);

		nativeads = findViewById(R.id.nativead);
		Google_Native.Load_Google_Native(this, nativeads);

		// Tapping the back layout takes the same path as the back key.
		backlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		textView8 = findViewById(R.id.textView8);
		textView8.setTypeface(Phone_Cle_Application.RobotoRegular);

		boostText = findViewById(R.id.cooledText);
		boostSubText = findViewById(R.id.droppedText);

		boostText.setTypeface(Phone_Cle_Application.RobotoRegular);
		boostSubText.setTypeface(Phone_Cle_Application.RobotoLight);

		// 1 shows the RAM-boost text with the rocket image, 2 the battery text with a tick; any
		// other value leaves the layout's own text and image.
		if (Utils.CheckFromWichActivityComming == 1) {
			boostText.setText(getResources().getString(R.string.ramboosted));
			boostSubText.setText(getResources().getString(R.string.enjoyBattery));
			snowImg.setImageDrawable(getResources().getDrawable(R.drawable.rocket_card));
		} else if (Utils.CheckFromWichActivityComming == 2) {
			boostText.setText(getResources().getString(R.string.batteryBoosted));
			boostSubText.setText(getResources().getString(R.string.enjoyBattery));
			snowImg.setImageDrawable(getResources().getDrawable(R.drawable.tick));
		}
	}

	/**
	 * Navigation runs inside the callback whatever success reports, so a failed ad still leads on
	 * to Phone_Cle_RamBooster.
	 */
	public void finishBtn(View v) {

		AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
			@Override
			public void onFinishAds(boolean success) {
				startActivity(new Intent(Phone_Cle_OptimizeActivity.this, Phone_Cle_RamBooster.class));
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {

		Intent intent = new Intent(Phone_Cle_OptimizeActivity.this, Phone_Cle_RamBooster.class);
		startActivity(intent);
		finish();
	}
}
