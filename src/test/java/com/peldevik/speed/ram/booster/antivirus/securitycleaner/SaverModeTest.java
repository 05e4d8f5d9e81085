/*
 * Drives the saver-mode screen under Robolectric and checks its battery estimate, its setting
 * tiles and its mode radios. Each test starts from the phone state set by the @Before method, may
 * change system state further, then calls open(), which stores the activity in the saver field
 * that every view helper reads. Battery changes arrive as broadcasts followed by a main-looper
 * run. Tiles and radios are driven by clicks, and their effects are read back through Utils, the
 * shadows and the resource each image's drawable was made from.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.allowWriteSettings;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.app;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.drawableOf;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.idle;
import static com.peldevik.speed.ram.booster.antivirus.securitycleaner.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaverModeTest {
    /**
     * Set by each open(), so after a second open() the helpers read only the newer screen.
     */
    private Phone_Cle_SaverMode saver;

    /** A quiet phone: nothing on that the estimate takes off, manual brightness, silent. */
    @Before
    public void quietPhone() {
        // Granting write-settings lets tile taps change system settings; the Wi-Fi test takes the
        // grant away again to reach the refusal path.
        allowWriteSettings(true);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // GPS off and a silent ringer are the baseline the estimate comments count from; tests
        // that need other values set them before open().
        Utils.silent(app());
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and receivers are
     * live when this returns.
     */
    private Phone_Cle_SaverMode open() {
        return saver = Robolectric.buildActivity(Phone_Cle_SaverMode.class).setup().get();
    }

    private void battery(int status, int level) {
        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_LEVEL, level));
        // Running the main looper with no time advance delivers the broadcast to the screen before
        // the caller asserts.
        idle(0);
    }

    private String text(int id) {
        return ((TextView) saver.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return saver.findViewById(id).getVisibility();
    }

    private void tap(int id) {
        saver.findViewById(id).performClick();
    }

    /**
     * The resource id the drawable was created from, so tests can compare it with R.drawable
     * values.
     */
    private int image(int id) {
        return drawableOf((ImageView) saver.findViewById(id));
    }

    @Test
    public void batteryBroadcastGivesTheRemainingChargeAndFullTexts() {
        open();
        // 50 % x 14 = 700 minutes = 11.67 h
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        assertEquals(app().getString(R.string.batteryLife) + " 50%", text(R.id.batteryLifeTxt));
        assertEquals(app().getString(R.string.remaining), text(R.id.timeleft));
        // 700 minutes split into 11 whole hours for tvremaininghour and 40 left over for
        // remainMinuts.
        assertEquals("11", text(R.id.tvremaininghour));
        assertEquals("40", text(R.id.remainMinuts));
        assertEquals(View.VISIBLE, visibility(R.id.remainMinuts));

        // 40 % to charge x 1.5 = 60 minutes
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 60);
        // Charging swaps the label to charge time, counted from the percent still missing rather
        // than the percent left.
        assertEquals(app().getString(R.string.chargeTime), text(R.id.timeleft));
        assertEquals("1", text(R.id.tvremaininghour));
        // Exactly 60 minutes leaves nothing over, so only the hour shows and the minutes view is
        // hidden rather than showing 0.
        assertEquals(View.INVISIBLE, visibility(R.id.remainMinuts));
        // 39 x 1.5 = 58.5, shown as 59 minutes, then 10 x 1.5 = 15
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 61);
        assertEquals("59", text(R.id.remainMinuts));
        // Under one hour the layout flips: the hour view hides, and the minutes view and its
        // second label show, with 58.5 rounded up to 59.
        assertEquals(View.VISIBLE, visibility(R.id.remainMinuts));
        assertEquals(View.VISIBLE, visibility(R.id.remainMinuts2));
        assertEquals(View.INVISIBLE, visibility(R.id.tvremaininghour));
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 90);
        assertEquals("15", text(R.id.remainMinuts));

        battery(BatteryManager.BATTERY_STATUS_FULL, 100);
        // A full battery shows the full text and hides the time label instead of giving an
        // estimate.
        assertEquals(View.VISIBLE, visibility(R.id.mainBatteryFullTxt));
        assertEquals(View.INVISIBLE, visibility(R.id.timeleft));
    }

    @Test
    public void batteryUpdatesStopWhileThePauseLastsAndComeBackOnResume() {
        ActivityController<Phone_Cle_SaverMode> controller = Robolectric.buildActivity(Phone_Cle_SaverMode.class).setup();
        saver = controller.get();
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        controller.pause();
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 30);
        // The 30 % broadcast sent while paused must leave the 50 % text in place.
        assertEquals(app().getString(R.string.batteryLife) + " 50%", text(R.id.batteryLifeTxt));
        controller.resume();
        // A new broadcast is sent after resume, so the check needs one that arrives while the
        // screen is resumed.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 30);
        assertEquals(app().getString(R.string.batteryLife) + " 30%", text(R.id.batteryLifeTxt));
    }

    @Test
    public void remainingTimeFollowsTheLevelBands() {
        open();
        // Each row is level, expected hours and expected minutes; the minutes per percent differ
        // from band to band, as each row's comment shows.
        int[][] bands = {
                {18, 1, 59}, // x 6.6 = 118.8 min = 1.98 h
                {12, 1, 24}, // x 7 = 84 min = 1.40 h
                {8, 0, 31},  // x 3.8 = 30.4 min = 0.51 h
                {3, 0, 9},   // x 3 = 9 min = 0.15 h
        };
        for (int[] band : bands) {
            battery(BatteryManager.BATTERY_STATUS_DISCHARGING, band[0]);
            // The expected minutes match the hours taken to two decimals times 60: at level 8,
            // 0.51 x 60 = 30.6 gives 31, where 30.4 minutes alone would give 30, and at level 18,
            // 0.98 x 60 = 58.8 gives 59. The message names the level, so a failing row can be told
            // apart.
            assertEquals("level " + band[0], band[1] + "h" + band[2], text(R.id.tvremaininghour) + "h" + text(R.id.remainMinuts));
        }
    }

    @Test
    public void whatIsOnShiftsTheEstimate() {
        // Overrides the @Before state with automatic brightness and a normal ringer, then turns on
        // connected Wi-Fi, Bluetooth, GPS, mobile data and airplane mode, all before open().
        Utils.setAutoBrightness(app());
        Utils.normal(app());
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        ShadowSettings.setAirplaneMode(true);
        open();
        // 700 + 90 auto brightness - 50 Wi-Fi - 30 Bluetooth - 107 GPS - 90 data + 150 airplane - 37 ringer
        // = 626 minutes = 10.43 h
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        // 626 minutes is 10 whole hours with 26 left over, which also matches 0.43 x 60 = 25.8
        // rounded.
        assertEquals("10h26", text(R.id.tvremaininghour) + "h" + text(R.id.remainMinuts));
    }

    @Test
    public void wifiAndBluetoothTilesToggleAndAskForWriteSettingsWithoutIt() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // Wi-Fi enabled but connected to no network
        wifi.setWifiEnabled(true);
        assertFalse(Utils.WifiStatus(app()).isConnected());
        open();
        // The tile shows wifi_on although no network is connected, so its icon follows whether
        // Wi-Fi is enabled.
        assertEquals(R.drawable.wifi_on, image(R.id.wifiImg));
        assertEquals(R.drawable.bluetooth_on, image(R.id.bluetoothImg));
        // One tap on each tile turns that radio off from on, and each icon follows.
        tap(R.id.WifiLay);
        tap(R.id.bluetoothLay);
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_off, image(R.id.wifiImg));
        assertFalse(bluetooth.isEnabled());
        assertEquals(R.drawable.bluetooth_off, image(R.id.bluetoothImg));

        allowWriteSettings(false);
        // Wi-Fi is off at this point, so a working tap would turn it on; without the grant the tap
        // must open a dialog and leave both Wi-Fi and its icon off.
        tap(R.id.WifiLay);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_off, image(R.id.wifiImg));
    }

    @Test
    public void brightnessTileCyclesAutoLowMediumFull() {
        Utils.setAutoBrightness(app());
        open();
        assertEquals(R.drawable.bright_auto, image(R.id.brightnessImg));
        // Each row is the manual brightness a tap must set and the icon it must show; from
        // automatic, three taps give 35, 133 and 255.
        int[][] steps = {{35, R.drawable.bright_low}, {133, R.drawable.bright_medium}, {255, R.drawable.bright_full}};
        for (int[] step : steps) {
            tap(R.id.brightnessLay);
            assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Utils.AutoBrightnessCheck(app()));
            assertEquals(step[0], Utils.brightneStatus(app()));
            assertEquals(step[1], image(R.id.brightnessImg));
        }
        // A fourth tap returns to automatic mode, closing the cycle.
        tap(R.id.brightnessLay);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Utils.AutoBrightnessCheck(app()));
        assertEquals(R.drawable.bright_auto, image(R.id.brightnessImg));
    }

    @Test
    public void timeoutTileCyclesFrom10sTo10m() {
        // Starting at 10 minutes makes the first tap wrap to 10 seconds, and after all eight steps
        // the timeout is back where it began.
        Utils.timeOut(600000, app());
        open();
        assertEquals(R.drawable.timeout_10m, image(R.id.timeOutImg));
        int[][] steps = {{10000, R.drawable.timeout_10s}, {15000, R.drawable.timeout_15s}, {30000, R.drawable.timeout_30s},
                {60000, R.drawable.timeout_1m}, {120000, R.drawable.timeout_2m}, {180000, R.drawable.timeout_3m},
                {300000, R.drawable.timeout_5m}, {600000, R.drawable.timeout_10m}};
        for (int[] step : steps) {
            tap(R.id.timeOutLay);
            assertEquals(step[0], Utils.timeOutvalue(app()));
            assertEquals(step[1], image(R.id.timeOutImg));
        }
    }

    @Test
    public void soundTileCyclesSilentNormalVibrate() {
        // The manager is fetched once; getRingerMode reads the live mode after each tap.
        AudioManager audio = Utils.SoundModeStatus(app());
        // Vibrate replaces the silent ringer from the @Before method, so the cycle starts from its
        // last step and the next tap gives silent.
        Utils.soundvibrate(app());
        open();
        assertEquals(R.drawable.vibration, image(R.id.soundImg));
        int[][] steps = {{AudioManager.RINGER_MODE_SILENT, R.drawable.sound_off},
                {AudioManager.RINGER_MODE_NORMAL, R.drawable.sound_on}, {AudioManager.RINGER_MODE_VIBRATE, R.drawable.vibration}};
        for (int[] step : steps) {
            tap(R.id.soundLay);
            assertEquals(step[0], audio.getRingerMode());
            assertEquals(step[1], image(R.id.soundImg));
        }
    }

    @Test
    public void eachRadioAppliesItsModeAndIsCheckedAgainOnReturn() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth and master sync are turned on first, so that a mode turning them off can be
        // seen.
        shadowOf(bluetooth).setEnabled(true);
        ContentResolver.setMasterSyncAutomatically(true);
        open();
        RadioButton power = saver.findViewById(R.id.PowerRadioBtn), max = saver.findViewById(R.id.MaxPowerRadioBtn);
        power.performClick();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("RadioChk", 0));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Utils.AutoBrightnessCheck(app()));
        assertEquals(60000, Utils.timeOutvalue(app()));
        assertFalse(bluetooth.isEnabled());
        assertEquals(app().getString(R.string.modeApplied), ShadowToast.getTextOfLatestToast());

        // Moving the timeout off 60 s first shows that Max sets 60 s itself rather than keeping
        // the value Power left.
        Utils.timeOut(15000, app());
        max.performClick();
        // Checking Max must uncheck Power, so the two radios act as one group.
        assertFalse(power.isChecked());
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app()).getInt("RadioChk", 0));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Utils.AutoBrightnessCheck(app()));
        assertEquals(15, Utils.brightneStatus(app()));
        assertEquals(60000, Utils.timeOutvalue(app()));

        // A second open() builds a fresh screen, which must check Max again, matching the stored
        // RadioChk of 2, and leave Power unchecked.
        open();
        assertTrue(((RadioButton) saver.findViewById(R.id.MaxPowerRadioBtn)).isChecked());
        assertFalse(((RadioButton) saver.findViewById(R.id.PowerRadioBtn)).isChecked());
    }

    @Test
    public void skipSetsA30sTimeoutAndOpensTheBatteryBoost() {
        open();
        // The skip row starts hidden and must appear after 1000 ms of main-looper time.
        assertEquals(View.INVISIBLE, visibility(R.id.skipDoneLay));
        idle(1000);
        assertEquals(View.VISIBLE, visibility(R.id.skipDoneLay));
        tap(R.id.skipBtn);
        assertEquals(30000, Utils.timeOutvalue(app()));
        // nextName reads the next activity started through the application, so the tap itself must
        // have started the battery boost screen.
        assertEquals(Phone_Cle_BatteryBoost.class.getName(), nextName());
        assertTrue(saver.isFinishing());
    }
}
