/*
 * Static helpers and static fields that let screens share state and change device settings. The
 * fields carry the scanned app list, which boost flow led to the result screen, a preference key
 * and drain counters between activities. The methods wrap system settings and services for
 * brightness mode and level, screen timeout, ringer mode, Bluetooth, Wi-Fi, sync, location, mobile
 * data and airplane mode, and one opens a dialog that sends the user to grant write-settings
 * access. None of the setters checks that access itself.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * State shared between the screens, and the device settings that the saver and boost screens read
 * and change.
 */
public class Utils {

    /**
     * Lives as long as the process; whatever a screen puts here stays visible to later screens.
     */
    public static ArrayList<Phone_Cle_RunningItem> mApps = new ArrayList<>();
    // 1 = coming from RAM Boost, 2 = coming from Battery Boost
    public static int CheckFromWichActivityComming;
    // Preference key of the last battery boost time, in epoch milliseconds.
    public static String CheckStateOfAlreadyBatteryBoost = "CheckStateOfAlreadyBatteryBoost";
    // Drain figures the saver screen subtracts from its estimate, in minutes.
    public static int timedrain, heavyapp, counter, heavyappcounter;

    /**
     * Explains that the app needs to modify system settings; its button opens the system screen
     * where the user allows it for this package.
     */
    public static void permissionDialog(final Context context, int type) {
        // Built on the passed context, which needs a window token to show, so an Activity is
        // expected.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);
        dialog.findViewById(R.id.permissionBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a package: URI the system screen opens on this app's write-settings toggle
                // only.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                // Dismissed after launching, so returning to the app shows no stale prompt.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static int AutoBrightnessCheck(Context context) {
        // Returns 0, SCREEN_BRIGHTNESS_MODE_MANUAL, when the setting is absent; 1 means automatic.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
    }

    public static void setAutoBrightness(Context context) {
        // Settings.System writes require write-settings access; without it putInt throws
        // SecurityException.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public static void setManualBrightness(Context context) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    // 0..255
    public static int brightneStatus(Context context) {
        // Reads 0 when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * Writes the system level (0..255) and applies the fraction to the current window at once.
     */
    public static void setBrightness(int level, float fraction, Context context) {
        // The system level and window fraction are passed separately, so callers keep them
        // consistent, e.g. 128 with 0.5f.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
        // Only an Activity has a window to update at once; other contexts change just the stored
        // setting.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = fraction;
            window.setAttributes(params);
        }
    }

    // Screen-off timeout in milliseconds.
    public static int timeOutvalue(Context context) {
        // Reads 0 when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
    }

    public static void timeOut(int millis, Context context) {
        // For example, 30000 sets a 30-second timeout.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, millis);
    }

    public static AudioManager SoundModeStatus(Context context) {
        // Shared by the three ringer setters below; callers read getRingerMode from it.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void silent(Context context) {
        SoundModeStatus(context).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    public static void normal(Context context) {
        SoundModeStatus(context).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    }

    public static void soundvibrate(Context context) {
        SoundModeStatus(context).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }

    // null when the device has no Bluetooth
    public static BluetoothAdapter BluetoothStatus() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static void bluetoothOn() {
        BluetoothAdapter adapter = BluetoothStatus();
        if (adapter != null) {
            // enable and disable only request the change and return before the adapter switches
            // state.
            adapter.enable();
        }
    }

    public static void bluetoothOff() {
        BluetoothAdapter adapter = BluetoothStatus();
        if (adapter != null) {
            adapter.disable();
        }
    }

    public static NetworkInfo WifiStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The caller reads the Wi-Fi state, such as isConnected, from this NetworkInfo.
        return manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    public static void setWifiEnabled(Context context, boolean enabled) {
        // The application context is used so the WifiManager does not hold on to an activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(enabled);
    }

    public static void syncOnOff(boolean on) {
        // Applies to every account on the device, not only this app's.
        ContentResolver.setMasterSyncAutomatically(on);
    }

    public static LocationManager GPSStatus(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isMobileDataEnable(Context context) {
        // This reads the mobile-data switch, which can be on even when there is no connection.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).isDataEnabled();
    }

    public static boolean AirPlaneModeStatus(Context context) {
        // A Global setting that needs no special access to read; any nonzero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    // "11.67" gives {"11", "67"}
    public static String[] splitDecimal(String value) {
        // The dot is escaped because split takes a regex. A value without a dot gives a
        // one-element array, and "5." gives only {"5"} because trailing empty strings are dropped.
        return value.split("\\.");
    }
}
