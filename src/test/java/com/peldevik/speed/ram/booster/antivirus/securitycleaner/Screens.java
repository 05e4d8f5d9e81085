package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: the main looper's clock, started screens, the write-settings grant. */
final class Screens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper up to the given uptime; setting a screen up may already move the clock. */
    static void idleUntil(long uptimeMillis) {
        idle(uptimeMillis - SystemClock.uptimeMillis());
    }

    /** The next screen started, or null. */
    static Intent next() {
        // Takes the intent off the started-activity queue, so a second call gives the one after
        // it.
        return shadowOf(app()).getNextStartedActivity();
    }

    static String nextName() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void allowWriteSettings(boolean allowed) {
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Runs the main looper while the app's own threads and timers work, for up to the given real time. */
    static boolean waitFor(BooleanSupplier done, long realMillis) throws InterruptedException {
        // The deadline is in real time, since the looper clock moves only when told to.
        long end = System.nanoTime() + realMillis * 1_000_000;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            // The sleep gives the app's own threads real time; idle() then runs only tasks already
            // due and leaves the looper clock where it is.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    static int drawableOf(ImageView view) {
        // The resource id the drawable was made from, to compare with R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
