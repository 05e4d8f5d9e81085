// Stand-in for the Google Mobile Ads SDK's AdListener (not served whole).
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
