// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served whole): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
