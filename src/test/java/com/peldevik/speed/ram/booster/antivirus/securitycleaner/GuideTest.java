/*
 * Tests of the five-page guide: each page fragment shows its title, the tab indicator holds the
 * labels 1 to 5, begin opens the loading screen and finishes the guide, and back opens the RAM
 * booster.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Expected title of each page, matched by index to pager positions 0 to 4.
     */
    private static final int[] TITLES = {R.string.Page1Title, R.string.Page2Title, R.string.Page3Title,
            R.string.Page4Title, R.string.Page5Title};

    @Test
    public void fivePagesWithTheirTitlesThenBeginOpensTheScan() {
        Phone_Cle_MainActivity main = Robolectric.buildActivity(Phone_Cle_MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Without smooth scrolling the page switches at once; idle(0) then runs pending
            // fragment work so the page's view exists.
            pager.setCurrentItem(i, false);
            idle(0);
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which
            // finds the fragment without touching the adapter.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            assertEquals(main.getString(TITLES[i]), ((TextView) page.getView().findViewById(R.id.titleTxt)).getText().toString());
        }
        List<String> tabs = new ArrayList<>();
        // Collects the text of every TextView under the indicator, depth first in child order.
        texts(main.findViewById(R.id.indicator), tabs);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), tabs);

        main.findViewById(R.id.begin_button).performClick();
        assertEquals(Phone_Cle_LoadingActivity.class.getName(), nextName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOpensTheRamBooster() {
        Phone_Cle_MainActivity main = Robolectric.buildActivity(Phone_Cle_MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(Phone_Cle_RamBooster.class.getName(), nextName());
    }

    /**
     * TextView is tested before ViewGroup; any other view adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
