/*
 * Robolectric tests of the battery boost screen. One runs it through to the optimize screen,
 * checking the stored timestamp, the extended-time text and the result title. The other samples
 * the random extra minutes repeatedly. Screens helpers drive the main looper and pop the next
 * activity each screen starts.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.app;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryBoostTest {

    @Test
    public void boostStoresItsTimeCountsUpAndShowsTheBatteryResult() throws Exception {
        Phone_Cle_BatteryBoost boost = Robolectric.buildActivity(Phone_Cle_BatteryBoost.class).setup().get();
        // The boost time is already stored when setup returns, before any timer has run.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getLong(Utils.CheckStateOfAlreadyBatteryBoost, 0) > 0);
        idle(1000);
        Intent[] result = new Intent[1];
        // Polls next() for up to 15 s until the screen starts its successor; the array lets the
        // lambda hand out the intent.
        assertTrue(Screens.waitFor(() -> (result[0] = next()) != null, 15000));
        assertEquals(Phone_Cle_OptimizeActivity.class.getName(), result[0].getComponent().getClassName());
        // The shown extension is the activity's finalX in minutes followed by "m".
        assertEquals(boost.finalX + "m", ((TextView) boost.findViewById(R.id.BatteryExtendTxt)).getText().toString());

        Phone_Cle_OptimizeActivity optimize = Robolectric.buildActivity(Phone_Cle_OptimizeActivity.class, result[0]).setup().get();
        assertEquals(app().getString(R.string.batteryBoosted), ((TextView) optimize.findViewById(R.id.cooledText)).getText().toString());
    }

    @Test
    public void extraMinutesStayBetween20And39() {
        for (int i = 0; i < 40; i++) {
            // create() alone starts no timers; each of the 40 fresh activities draws its own
            // finalX, so a value outside the range would surface.
            int finalX = Robolectric.buildActivity(Phone_Cle_BatteryBoost.class).create().get().finalX;
            assertTrue("finalX " + finalX, finalX >= 20 && finalX <= 39);
        }
    }
}
