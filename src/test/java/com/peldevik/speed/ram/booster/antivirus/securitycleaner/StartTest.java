/*
 * Checks start-up: the application is the app's own class and has built its three Roboto
 * typefaces, and the splash screen hides Rtxt at first, shows ERTxt by 8700 ms and opens the main
 * screen by 9000 ms, finishing itself. Times count from an uptime taken before setup, because
 * setting the screen up may already move the looper's clock.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idleUntil;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.next;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationMakesTheFacesAndSplashOpensTheMainScreenAfter8800ms() {
        assertTrue(Screens.app() instanceof Phone_Cle_Application);
        assertNotNull(Phone_Cle_Application.RobotoRegular);
        assertNotNull(Phone_Cle_Application.RobotoLight);
        assertNotNull(Phone_Cle_Application.RobotoBold);

        long start = SystemClock.uptimeMillis();
        Phone_Cle_Splash splash = Robolectric.buildActivity(Phone_Cle_Splash.class).setup().get();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.Rtxt).getVisibility());
        // 8700 ms falls before the 8800 ms in the test's name and 9000 ms after it, so the two
        // checks bracket the switch: no screen started yet, then the main screen.
        idleUntil(start + 8700);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ERTxt).getVisibility());
        assertNull(next());
        idleUntil(start + 9000);
        assertEquals(Phone_Cle_MainActivity.class.getName(), nextName());
        assertTrue(splash.isFinishing());
    }
}
