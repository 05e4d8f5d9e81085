/*
 * Robolectric shadow for ActivityManager that adds getProcessMemoryInfo, answering from a static
 * pid-to-PSS map that tests fill and clear.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.HashMap;
import java.util.Map;

/** Robolectric's ActivityManager, plus the PSS of each process, which it does not keep. */
@Implements(ActivityManager.class)
public class ProcessMemoryShadow extends ShadowActivityManager {
    /**
     * Static, so its contents carry over between tests unless cleared, as RamBoosterTest does
     * before each one.
     */
    static final Map<Integer, Integer> PSS_KB = new HashMap<>();

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            // The other PSS fields stay 0, so the total PSS equals this value; pids missing from
            // the map report 0.
            infos[i].otherPss = PSS_KB.getOrDefault(pids[i], 0);
        }
        return infos;
    }
}
