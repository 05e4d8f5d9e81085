/*
 * Application subclass holding static ad unit ID strings; AdsHelper passes admob_inter to
 * InterstitialAd.load.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD;

import android.app.Application;

public class MyApps extends Application {
    public static String admob_inter = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String admob_native = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static String admob_banner = "YOUR_ADMOB_BANNER_UNIT_ID";
}
