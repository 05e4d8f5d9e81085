package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would, lets its own timers run, and prints each screen that opens
 * in turn. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(Screens.app().getPackageName());
        // The manifest must declare a launcher activity for this package, or launcher is null
        // here.
        ResolveInfo launcher = Screens.app().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // The loop ends when a screen starts nothing within its idle time.
        while (intent != null) {
            // The started intent is handed to the new screen, so its extras reach it.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // Ten seconds of idle lets splash and progress timers fire before the next started
            // screen is read.
            Screens.idle(10000);
            intent = Screens.next();
        }
    }
}
