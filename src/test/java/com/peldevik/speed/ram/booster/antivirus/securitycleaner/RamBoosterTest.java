/*
 * Tests of the scan and RAM booster screens against a fake process table. running() optionally
 * installs a package, records its PSS in ProcessMemoryShadow and adds a process to the shadow
 * ActivityManager. scanAndOpen() runs the loading screen and opens the booster with the intent
 * that screen started. The tests cover the scanned list and its total, row texts and checkboxes, a
 * boost keeping only unchecked apps, the used/free readout and arc percentage, the write-settings
 * prompt, the battery tile's cooldown and the exit dialog. Static state is reset before each test,
 * and write-settings access is granted unless a test revokes it.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.allowWriteSettings;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.app;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.next;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessMemoryShadow.class, qualifiers = "w400dp-h1000dp")
public class RamBoosterTest {
    /**
     * Holds every process added so far, because setProcesses replaces the whole table on each
     * call.
     */
    private final List<RunningAppProcessInfo> processes = new ArrayList<>();

    @Before
    public void runningApps() {
        // runningList is static and would otherwise carry entries from earlier tests into the size
        // checks.
        Phone_Cle_LoadingActivity.runningList.clear();
        ProcessMemoryShadow.PSS_KB.clear();
        allowWriteSettings(true);
    }

    private void running(String label, int pid, int pssKb, boolean installed) {
        // For example, "Alpha" becomes "com.example.alpha".
        String pkg = "com.example." + label.toLowerCase();
        // An uninstalled process still runs but has no package info; the scan drops it, as Ghost
        // shows below.
        if (installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
        ProcessMemoryShadow.PSS_KB.put(pid, pssKb);
        processes.add(new RunningAppProcessInfo(pkg, pid, null));
        shadowOf(activityManager()).setProcesses(processes);
    }

    private static ActivityManager activityManager() {
        return (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** Scans through Phone_Cle_LoadingActivity and opens the screen it starts. */
    private static ActivityController<Phone_Cle_RamBooster> scanAndOpen() {
        // The scan and the start of its successor happen during setup, since next() is read
        // without idling.
        Robolectric.buildActivity(Phone_Cle_LoadingActivity.class).setup();
        Intent booster = next();
        assertEquals(Phone_Cle_RamBooster.class.getName(), booster.getComponent().getClassName());
        // The captured intent is passed so the booster sees whatever the scan put into it.
        return Robolectric.buildActivity(Phone_Cle_RamBooster.class, booster).setup();
    }

    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Five pixels inside the row's top-left corner, in list coordinates, so the touch lands on
        // that row.
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make a tap that reaches the row's click
        // handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Checkbox rows give "true" or "false", so one string list covers both kinds of cell.
            texts.add(id == R.id.check_box ? String.valueOf(((CheckBox) row.findViewById(id)).isChecked())
                    : ((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void scanListsKnownRunningAppsWithTheirPss() {
        running("Alpha", 101, 2048, true);
        running("Ghost", 102, 4096, false);
        running("Beta", 103, 512, true);
        Robolectric.buildActivity(Phone_Cle_LoadingActivity.class).setup();

        assertEquals(Phone_Cle_RamBooster.class.getName(), nextName());
        List<Phone_Cle_RunningItem> list = Phone_Cle_LoadingActivity.runningList;
        // Ghost has no installed package and is left out; the remaining entries keep the
        // process-table order.
        assertEquals(2, list.size());
        assertEquals("Alpha", list.get(0).getLabel());
        assertEquals(101, list.get(0).getPid());
        assertEquals(2048, list.get(0).getSize());
        assertEquals("com.example.beta", list.get(1).getPak());
        assertEquals(512, list.get(1).getSize());
        // 2048 + 512 = 2560 kB; Ghost's 4096 is not counted.
        assertEquals(2560f, Phone_Cle_LoadingActivity.ramUsedByApps, 0f);
    }

    @Test
    public void rowsShowEveryRunningAppSelectedAndBoostDismissesTheSelectedOnes() {
        running("Alpha", 101, 512, true);
        running("Beta", 102, 1536, true);
        // 3 * 1024 * 1024 kB = 3145728, large enough to be shown in GB.
        running("Gamma", 103, 3 * 1024 * 1024, true);
        ActivityController<Phone_Cle_RamBooster> controller = scanAndOpen();
        Phone_Cle_RamBooster booster = controller.get();
        RecyclerView list = booster.findViewById(R.id.runningList);

        assertEquals("3", ((TextView) booster.findViewById(R.id.running_apps_count)).getText().toString());
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), rows(list, R.id.app_title));
        // 512 kB stays in KB, 1536 kB shows as "1 MB" with the fraction dropped, and 3145728 kB
        // shows as "3 GB".
        assertEquals(Arrays.asList("512 KB", "1 MB", "3 GB"), rows(list, R.id.app_size));
        assertEquals(Arrays.asList("true", "true", "true"), rows(list, R.id.check_box));

        // Tapping row 1 unchecks Beta; idle(0) lets the list rebind before rows are read again.
        tap(list, 1);
        idle(0);
        assertEquals(Arrays.asList("true", "false", "true"), rows(list, R.id.check_box));

        booster.findViewById(R.id.btn_boost_now).performClick();
        // Alpha and Gamma were still checked and are removed; only the unchecked Beta stays.
        assertEquals(1, Phone_Cle_LoadingActivity.runningList.size());
        assertEquals("Beta", Phone_Cle_LoadingActivity.runningList.get(0).getLabel());
        assertEquals(Phone_Cle_BoostActivity.class.getName(), nextName());
        assertTrue(booster.isFinishing());
        // destroy stops the booster before the next test begins.
        controller.destroy();
    }

    @Test
    public void readoutShowsUsedAndFreeMbAndTheArcStopsAtTheRoundedPercentage() throws Exception {
        ActivityController<Phone_Cle_RamBooster> controller = Robolectric.buildActivity(Phone_Cle_RamBooster.class).setup();
        Phone_Cle_RamBooster booster = controller.get();
        // The total is in MB, since availMem below is built from it by multiplying by 1048576.
        long total = booster.getTotalMemory();
        // 10.6 % used: rounds to 11, where the truncated quotient would give 10
        long used = total * 106 / 1000;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Free memory in bytes. For example, a total of 2000 MB gives 212 used and 1788 free,
        // which the readout shows back in MB.
        memory.availMem = (total - used) * 1048576L;
        shadowOf(activityManager()).setMemoryInfo(memory);

        TextView usedText = booster.findViewById(R.id.ram_used);
        // one task at a time up to the readout 1 s in, so that no tick of the counters runs first
        for (int task = 0; task < 100 && usedText.getText().length() == 0; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("" + used, usedText.getText().toString());
        assertEquals("" + (total - used), ((TextView) booster.findViewById(R.id.ram_free)).getText().toString());
        Phone_Cle_ArcProgress arc = booster.findViewById(R.id.ram_progress);
        // The arc counts up over time; this polls for up to 5 s until it reaches 11.
        Screens.waitFor(() -> arc.getProgress() == 11, 5000);
        // Sleeping and then idling lets any further tick run, so the check below shows the count
        // stops at 11 and does not just pass through it.
        Thread.sleep(200);
        idle(0);
        assertEquals(11, arc.getProgress());
        controller.destroy();
    }

    @Test
    public void boostWithoutWriteSettingsAsksForItAndKeepsTheList() {
        running("Alpha", 101, 512, true);
        ActivityController<Phone_Cle_RamBooster> controller = scanAndOpen();
        // Revoked after the scan, so only the boost click meets the denial.
        allowWriteSettings(false);
        controller.get().findViewById(R.id.btn_boost_now).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing was removed, so Alpha is still listed.
        assertEquals(1, Phone_Cle_LoadingActivity.runningList.size());
        dialog.findViewById(R.id.permissionBtn).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
        // Only the settings intent was started.
        assertNull(next());
        controller.destroy();
    }

    @Test
    public void batteryTileOpensTheSaverUnlessTheBatteryWasBoostedLately() {
        ActivityController<Phone_Cle_RamBooster> controller = Robolectric.buildActivity(Phone_Cle_RamBooster.class).setup();
        View tile = controller.get().findViewById(R.id.batteryBoostLay);
        tile.performClick();
        assertEquals(Phone_Cle_SaverMode.class.getName(), nextName());
        assertNull(ShadowToast.getLatestToast());

        // Creating the battery boost screen stores the current boost time, which the tile then
        // treats as a recent boost.
        Robolectric.buildActivity(Phone_Cle_BatteryBoost.class).create();
        tile.performClick();
        // No screen starts; instead a toast reports that the battery was already boosted.
        assertNull(next());
        assertEquals(app().getString(R.string.batteryAlreadyBoosted), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void backShowsTheExitDialogWhoseNotNowOpensTheExitScreen() {
        ActivityController<Phone_Cle_RamBooster> controller = Robolectric.buildActivity(Phone_Cle_RamBooster.class).setup();
        controller.get().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "Not now" both closes the dialog and opens the exit screen.
        dialog.findViewById(R.id.notnowlay).performClick();
        assertEquals(Phone_Cle_Exit_Activity.class.getName(), nextName());
        assertFalse(dialog.isShowing());
        controller.destroy();
    }
}
