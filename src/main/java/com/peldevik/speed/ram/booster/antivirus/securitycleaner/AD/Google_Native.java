/*
 * Fetches one AdMob native ad and, when it arrives, swaps the container's contents for an inflated
 * card showing the ad's headline, body and call to action. The AdLoader carries two callbacks: the
 * native-ad listener that builds and inserts the card, and an AdListener that only logs the
 * failure code.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.peldevik.speed.ram.booster.antivirus.securitycleaner.R;

public class Google_Native {

    /**
     * Loads a native ad with the unit ID held at call time; when one arrives, its headline, body
     * and call to action fill R.layout.google_native inside the container. On a failed load the
     * container stays as it is.
     */
    public static void Load_Google_Native(final Activity activity, final LinearLayout container) {
        AdLoader adLoader = new AdLoader.Builder(activity, MyApps.admob_native)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Inflated with attachToRoot false, so the card is not added before the
                        // old children are cleared below; passing the container still gives the
                        // card matching layout params.
                        View view = activity.getLayoutInflater().inflate(R.layout.google_native, container, false);
                        ((TextView) view.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                        ((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
                        ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
                        // Clearing first means each newly loaded ad replaces the previous card
                        // instead of stacking under it.
                        container.removeAllViews();
                        container.addView(view);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the numeric failure code reaches the log, tagged with the class
                        // name.
                        Log.d("Google_Native", "onAdFailedToLoad = " + loadAdError.getCode());
                    }
                })
                .build();
        // A default request with no extras; the callbacks above report its outcome.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
