/*
 * Tests of the exit screen's buttons and its ad handling. "No" only closes the screen, and "yes"
 * opens the thank-you screen, whose ok closes that screen in turn. With no interstitial loaded,
 * AdsHelper.showAds calls back with true at once and the native slot gets no child.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.next;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.AdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void noClosesTheExitScreenOnly() {
        Phone_Cle_Exit_Activity exit = Robolectric.buildActivity(Phone_Cle_Exit_Activity.class).setup().get();
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // No activity is started; the screen beneath simply comes back.
        assertNull(next());
    }

    @Test
    public void yesOpensTheThankYouScreenWhoseOkClosesTheApp() {
        Phone_Cle_Exit_Activity exit = Robolectric.buildActivity(Phone_Cle_Exit_Activity.class).setup().get();
        exit.findViewById(R.id.yes).performClick();
        assertEquals(Phone_Cle_ThankyouActivity.class.getName(), nextName());
        assertTrue(exit.isFinishing());

        Phone_Cle_ThankyouActivity thanks = Robolectric.buildActivity(Phone_Cle_ThankyouActivity.class).setup().get();
        thanks.findViewById(R.id.ok).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void withNoAdToHaveTheFlowGoesOnAtOnceAndTheNativeSlotStaysEmpty() {
        Phone_Cle_Exit_Activity exit = Robolectric.buildActivity(Phone_Cle_Exit_Activity.class).setup().get();
        boolean[] done = new boolean[1];
        // The callback receives isFinish; the array lets the lambda record it.
        AdsHelper.showAds(exit, isFinish -> done[0] = isFinish);
        // Checked before any idling, so the callback must run inside showAds itself.
        assertTrue(done[0]);
        idle(1000);
        // No interstitial loads under the test runner, so the field stays null.
        assertNull(AdsHelper.Admob_mInterstitialAd);
        assertEquals(0, ((LinearLayout) exit.findViewById(R.id.exittnative)).getChildCount());
        // The callback alone does not close the exit screen.
        assertFalse(exit.isFinishing());
    }
}
