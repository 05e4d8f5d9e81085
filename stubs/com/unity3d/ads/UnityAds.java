// Stand-in for the Unity Ads SDK (not served): there is no ad service here, so nothing starts.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId) {
    }
}
