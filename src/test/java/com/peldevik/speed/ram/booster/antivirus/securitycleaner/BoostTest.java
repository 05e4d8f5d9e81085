/*
 * Tests of the RAM boost animation screen and the result screen it opens. They check that setup
 * switches brightness to automatic, that the result screen starts between 7.9 and 8.2 s, that back
 * returns to the booster and cancels the pending result, and that both exit controls of the result
 * screen open the booster. Timing is measured from uptime taken before the build, so the two
 * checkpoints bracket the 8 s delay.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.app;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idleUntil;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.next;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void boostScreenSetsAutoBrightnessAndShowsTheRamResultAfter8s() {
        // The result title below must still be the RAM one, so the boost screen has to overwrite
        // this stale value itself.
        Utils.CheckFromWichActivityComming = 2; // left by an earlier battery boost
        long start = SystemClock.uptimeMillis();
        Phone_Cle_BoostActivity boost = Robolectric.buildActivity(Phone_Cle_BoostActivity.class).setup().get();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Utils.AutoBrightnessCheck(boost));
        // Just before 8 s nothing has started; the next checkpoint, just after, must find the
        // optimize screen.
        idleUntil(start + 7900);
        assertNull(next());
        idleUntil(start + 8200);
        Intent result = next();
        assertEquals(Phone_Cle_OptimizeActivity.class.getName(), result.getComponent().getClassName());
        // The boost screen finishes itself when it hands over.
        assertTrue(boost.isFinishing());

        Phone_Cle_OptimizeActivity optimize = Robolectric.buildActivity(Phone_Cle_OptimizeActivity.class, result).setup().get();
        assertEquals(app().getString(R.string.ramboosted), ((TextView) optimize.findViewById(R.id.cooledText)).getText().toString());
        // drawableOf gives the drawable resource id shown by the image view.
        assertEquals(R.drawable.rocket_card, Screens.drawableOf(optimize.findViewById(R.id.snowImg)));
    }

    @Test
    public void backReturnsToTheBoosterAndNoResultFollows() {
        Phone_Cle_BoostActivity boost = Robolectric.buildActivity(Phone_Cle_BoostActivity.class).setup().get();
        boost.onBackPressed();
        assertEquals(Phone_Cle_RamBooster.class.getName(), nextName());
        // Idling well past 8 s shows that back cancelled the pending result rather than delaying
        // it.
        idle(9000);
        assertNull(next());
    }

    @Test
    public void resultScreenFinishAndBackOpenTheBooster() {
        Phone_Cle_OptimizeActivity optimize = Robolectric.buildActivity(Phone_Cle_OptimizeActivity.class).setup().get();
        // finishBtn and backlay, below, both lead back to the booster and finish the result
        // screen.
        optimize.findViewById(R.id.finishBtn).performClick();
        assertEquals(Phone_Cle_RamBooster.class.getName(), nextName());
        assertTrue(optimize.isFinishing());

        optimize = Robolectric.buildActivity(Phone_Cle_OptimizeActivity.class).setup().get();
        optimize.findViewById(R.id.backlay).performClick();
        assertEquals(Phone_Cle_RamBooster.class.getName(), nextName());
    }
}
