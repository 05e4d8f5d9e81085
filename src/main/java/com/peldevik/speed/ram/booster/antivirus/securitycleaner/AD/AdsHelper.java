/*
 * Loads a Google Mobile Ads interstitial and shows it, reporting back through one shared
 * OnFinishAds listener. AdmobFullAds starts an asynchronous load whose callback stores the ad in a
 * static field and attaches full-screen callbacks. showAds starts a load, saves the listener, then
 * shows whatever ad an earlier load already stored, or calls the listener at once. The field is
 * cleared once an ad shows, fails to show or fails to load.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsHelper {

    /**
     * Last loaded ad; null means none is ready, so showAds skips straight to the listener.
     */
    static public InterstitialAd Admob_mInterstitialAd;
    static public Context context;
    /**
     * Read when a full-screen callback fires, so it is the listener from the latest showAds call.
     */
    static public OnFinishAds onFinishAds;


    public static void AdmobFullAds(Activity activity) {


        InterstitialAd.load(activity, MyApps.admob_inter, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                Admob_mInterstitialAd = interstitialAd;
                Log.i("Admob_full", "onAdLoaded");
                Admob_mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");

                        onFinishAds.onFinishAds(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        // Clearing lets the next showAds call the listener immediately instead of
                        // retrying this ad.
                        Admob_mInterstitialAd = null;
                        onFinishAds.onFinishAds(true);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Admob_mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("TAG", loadAdError.getMessage());
                Admob_mInterstitialAd = null;
                Log.d("TAG", "onAdFailedToLoad = " + loadAdError.getCode());

            }
        });


    }

    public static void showAds(Context mycontext, OnFinishAds onFinishAd, boolean... isShowProgress) {
        Log.d("Utillss", "showads one");

        // Throws ClassCastException if the Context is not an Activity.
        Activity activity = (Activity) mycontext;

        AdmobFullAds(activity);
        // Set before show so the dismiss or show-failure callback of this ad reaches this caller.
        onFinishAds = onFinishAd;
        if (Admob_mInterstitialAd != null) {

            Admob_mInterstitialAd.show(activity);

        } else {
            // On the first call the load just started is still pending, so the caller proceeds at
            // once.
            onFinishAd.onFinishAds(true);

        }

    }

    /**
     * Every path in AdsHelper passes true.
     */
    public interface OnFinishAds {
        void onFinishAds(boolean isFinish);
    }


}
