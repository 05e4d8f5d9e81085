// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served whole). No ad is
// ever shown here, so nothing calls these.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
