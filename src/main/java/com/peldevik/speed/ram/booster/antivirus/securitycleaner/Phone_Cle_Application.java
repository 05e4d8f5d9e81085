package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.graphics.Typeface;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.MyApps;

/**
 * The app's Application: it holds the ad unit IDs through MyApps and the shared Roboto faces.
 */
public class Phone_Cle_Application extends MyApps {
    /**
     * These stay null until onCreate has run.
     */
    public static Typeface RobotoRegular, RobotoLight, RobotoBold;

    @Override
    public void onCreate() {
        super.onCreate();
        // These are system families looked up by name; "sans-serif-light" is the light weight of
        // the same face.
        RobotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        RobotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        RobotoBold = Typeface.create("sans-serif", Typeface.BOLD);
    }
}
