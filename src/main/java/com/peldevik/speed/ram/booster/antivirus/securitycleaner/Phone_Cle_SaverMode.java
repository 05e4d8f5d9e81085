/*
 * Runs a power-saving screen that shows the battery level with an estimated charge or discharge
 * time. It lets the user cycle Wi-Fi, Bluetooth, brightness, screen timeout and ringer mode, or
 * apply one of two preset modes. onResume reads each setting into a small integer code (wi, blu,
 * brig, tim, sond) and picks the matching icon. Each tile tap advances that code and writes the
 * next setting through Utils, so the codes must match the live state before the first tap. A
 * battery receiver, registered between onResume and onPause, redraws the level and time estimate
 * on each broadcast. The chosen preset is stored in preferences under RadioChk and restored on
 * create; skipping shows ads, sets a 30-second timeout and moves to the battery boost screen.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.AdsHelper;

import java.util.Locale;

/**
 * The activity is its own click listener, so every tile and the skip button go through the single
 * onClick switch, keyed by view id.
 */
public class Phone_Cle_SaverMode extends Activity implements View.OnClickListener {
    public Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private RelativeLayout PowerSaverMainLay;
    private ImageView wifiImg;
    private ImageView blueImg;
    private ImageView brightnessImg;
    private ImageView timeImg;
    private ImageView soundImg;
    private ImageView batteryInnerImg;
    private TextView RemainingHours;
    private TextView RemainingMintues;
    private TextView RemainingHours2;
    private TextView RemainingMintues2;
    private TextView time;
    private TextView BatteryFullTxt;
    private TextView batteryLifeTxt;
    private BluetoothAdapter bluetoothStatus;

    private RelativeLayout wifiLay;
    private RelativeLayout blueToothLay;
    private RelativeLayout brightnessLay;
    private RelativeLayout timeOutLay;
    private RelativeLayout soundLay;
    private RadioButton powerSaverRadio;
    private RadioButton MaxpowerSaverRadio;
    private RelativeLayout SkipDoneLay;
    private Button skipBtn;

    private RelativeLayout headerLay;

    private String technology;
    private float voltage;
    private int level;
    private int temperature;
    private int finalTemp;
    private int timeStatus;

    /**
     * These codes record the current state of each tile, and each *Set method reads one to pick
     * the next setting before storing the new code. wi and blu are 0 for on and 1 for off. brig is
     * 10 auto, 20 low, 30 medium and 90 full. sond is 0 vibrate, 1 silent and 2 normal. tim runs 2
     * to 8 for 10 s up to 5 min, and 1 for 10 min.
     */
    public int wi, blu, sond, brig, tim;
    /**
     * Mirrors the stored RadioChk value (0 none, 1 power saver, 2 max power saver). It is set only
     * while restoring on create, not by the radio listeners.
     */
    public int CheckRadioModeSelected = 0;
    public int rotat = 0;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST = 123;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later preference, receiver and Utils calls go through this field, so it must be set
        // before LayForAppThemeOnCreate runs.
        context = Phone_Cle_SaverMode.this;
        LayForAppThemeOnCreate();
    }

    /**
     * Inflates the layout, binds every view, restores the saved preset and wires the listeners.
     * Views must be bound here before onResume, which sets their icons.
     */
    public void LayForAppThemeOnCreate() {
        // The editor is shared with the two preset functions, which write RadioChk through it.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        setContentView(R.layout.phone_cle_activity_saver_mode);
        powerSaverRadio = findViewById(R.id.PowerRadioBtn);
        MaxpowerSaverRadio = findViewById(R.id.MaxPowerRadioBtn);
        PowerSaverMainLay = findViewById(R.id.saverModeMainLay);
        headerLay = findViewById(R.id.headerLaySaver);
        SkipDoneLay = findViewById(R.id.skipDoneLay);
        skipBtn = findViewById(R.id.skipBtn);
        wifiImg = findViewById(R.id.wifiImg);
        blueImg = findViewById(R.id.bluetoothImg);
        brightnessImg = findViewById(R.id.brightnessImg);
        timeImg = findViewById(R.id.timeOutImg);
        soundImg = findViewById(R.id.soundImg);
        batteryInnerImg = findViewById(R.id.batteryInner);
        RemainingHours = findViewById(R.id.tvremaininghour);
        RemainingMintues = findViewById(R.id.remainMinuts);
        RemainingHours2 = findViewById(R.id.remainingHour2);
        RemainingMintues2 = findViewById(R.id.remainMinuts2);
        time = findViewById(R.id.timeleft);
        BatteryFullTxt = findViewById(R.id.mainBatteryFullTxt);
        batteryLifeTxt = findViewById(R.id.batteryLifeTxt);
        wifiLay = findViewById(R.id.WifiLay);
        blueToothLay = findViewById(R.id.bluetoothLay);
        brightnessLay = findViewById(R.id.brightnessLay);
        timeOutLay = findViewById(R.id.timeOutLay);
        soundLay = findViewById(R.id.soundLay);

        powerSaverRadio.setTypeface(Phone_Cle_Application.RobotoLight);
        MaxpowerSaverRadio.setTypeface(Phone_Cle_Application.RobotoLight);
        RemainingHours.setTypeface(Phone_Cle_Application.RobotoLight);
        RemainingMintues.setTypeface(Phone_Cle_Application.RobotoLight);
        RemainingHours2.setTypeface(Phone_Cle_Application.RobotoLight);
        RemainingMintues2.setTypeface(Phone_Cle_Application.RobotoLight);
        time.setTypeface(Phone_Cle_Application.RobotoLight);
        BatteryFullTxt.setTypeface(Phone_Cle_Application.RobotoLight);
        batteryLifeTxt.setTypeface(Phone_Cle_Application.RobotoLight);

        // One-time flag: the first visit writes false, and later visits find false and skip the
        // write.
        if (pref.getBoolean("CheckAppStateTip", true)) {
            editor.putBoolean("CheckAppStateTip", false);
            editor.commit();
        }

        wifiLay.setOnClickListener(this);
        blueToothLay.setOnClickListener(this);
        brightnessLay.setOnClickListener(this);
        timeOutLay.setOnClickListener(this);
        soundLay.setOnClickListener(this);
        skipBtn.setOnClickListener(this);

        // The radio is restored before the listeners are attached below, so setChecked here does
        // not fire them. Reopening the screen therefore shows the saved mode without applying it
        // again. Any stored value other than 1 or 2 leaves both radios unchecked.
        int radioChk = pref.getInt("RadioChk", 0);
        if (radioChk == 1) {
            powerSaverRadio.setChecked(true);
            CheckRadioModeSelected = 1;
        } else if (radioChk == 2) {
            MaxpowerSaverRadio.setChecked(true);
            CheckRadioModeSelected = 2;
        }

        // The skip/done bar stays hidden for one second after create, then slides in with the
        // bottomtopslow animation.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            public void run() {
                SkipDoneLay.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bottomtopslow));
                SkipDoneLay.setVisibility(View.VISIBLE);
            }
        }, 1000);


        // Each listener acts only on becoming checked. Unchecking the other radio calls that
        // radio's listener with false, which does nothing, so the pair cannot loop.
        powerSaverRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PowerSaverRadioFunction();
                    Toast.makeText(context, getString(R.string.modeApplied), Toast.LENGTH_LONG).show();
                    MaxpowerSaverRadio.setChecked(false);
                }
            }
        });

        MaxpowerSaverRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(context, getString(R.string.modeApplied), Toast.LENGTH_LONG).show();
                    MaxpowerSaverRadioFunction();
                    powerSaverRadio.setChecked(false);
                }
            }
        });

    }

    /**
     * Paints the main and header layouts with color1. From Lollipop on, it also draws the status
     * and navigation bars in color2, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set first.
     */
    public void colorSelection(int color1, int color2) {
        PowerSaverMainLay.setBackgroundColor(color1);
        headerLay.setBackgroundColor(color1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color2);
            window.setNavigationBarColor(color2);
        }

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Phone_Cle_RamBooster.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on every resume and unregistered on pause, and
        // ACTION_BATTERY_CHANGED is sticky, so it fires right away with the current state.
        context.registerReceiver(batteryInfoReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
            // wi 0 means the radio is enabled, so the next WifiSet() turns Wi-Fi off.
            wi = 0;
            wifiImg.setImageResource(R.drawable.wifi_on);
        } else {
            wifiImg.setImageResource(R.drawable.wifi_off);
            wi = 1;
        }

        // A null adapter only raises a toast, so blu keeps its previous value and the Bluetooth
        // icon is left as laid out.
        bluetoothStatus = Utils.BluetoothStatus();
        if (bluetoothStatus == null) {
            Toast.makeText(context, "Bluetooth is not exist", Toast.LENGTH_LONG).show();
        } else {
            if (bluetoothStatus.isEnabled()) {
                blu = 0;
                blueImg.setImageResource(R.drawable.bluetooth_on);
            } else {
                blu = 1;
                blueImg.setImageResource(R.drawable.bluetooth_off);
            }
        }
        // Manual brightness is bucketed as 0–35 low, 36–133 medium and above 133 full. For
        // example, a level of 100 gives medium and brig 30, so the next tap moves to full.
        if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            brightnessImg.setImageResource(R.drawable.bright_auto);
            brig = 10;
        } else {
            int brightneStatus = Utils.brightneStatus(context);
            if (brightneStatus <= 35) {
                brightnessImg.setImageResource(R.drawable.bright_low);
                brig = 20;
            } else if (brightneStatus > 35 && brightneStatus <= 133) {
                brightnessImg.setImageResource(R.drawable.bright_medium);
                brig = 30;
            } else if (brightneStatus > 133) {
                brightnessImg.setImageResource(R.drawable.bright_full);
                brig = 90;
            }
        }
        // The timeout is read in milliseconds and reduced to whole seconds, and only exact matches
        // pick a code. 10, 15 or 30 s match, as do 1, 2, 3 or 5 minutes by integer division (so 90
        // s counts as 1 minute), and 10 minutes or more map to tim 1. Anything else, such as 45 s
        // or 4 minutes, leaves tim and the icon as they were.
        timeStatus = Utils.timeOutvalue(context) / 1000;
        if (timeStatus < 60) {
            if (timeStatus == 10) {
                timeImg.setImageResource(R.drawable.timeout_10s);
                tim = 2;
            } else if (timeStatus == 15) {
                timeImg.setImageResource(R.drawable.timeout_15s);
                tim = 3;

            } else if (timeStatus == 30) {
                timeImg.setImageResource(R.drawable.timeout_30s);
                tim = 4;
            }
        } else if (timeStatus >= 60) {
            if (timeStatus / 60 == 1) {
                timeImg.setImageResource(R.drawable.timeout_1m);
                tim = 5;
            } else if (timeStatus / 60 == 2) {
                timeImg.setImageResource(R.drawable.timeout_2m);
                tim = 6;

            } else if (timeStatus / 60 == 3) {
                timeImg.setImageResource(R.drawable.timeout_3m);
                tim = 7;

            } else if (timeStatus / 60 == 5) {
                timeImg.setImageResource(R.drawable.timeout_5m);
                tim = 8;

            } else if (timeStatus / 60 >= 10) {
                timeImg.setImageResource(R.drawable.timeout_10m);
                tim = 1;

            }
        }
        // Any ringer mode other than silent or normal, which covers vibrate, maps to sond 0.
        AudioManager audio = Utils.SoundModeStatus(context);
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            soundImg.setImageResource(R.drawable.sound_off);
            sond = 1;
        } else if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            soundImg.setImageResource(R.drawable.sound_on);
            sond = 2;
        } else {
            soundImg.setImageResource(R.drawable.vibration);
            sond = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This call must pair with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
        context.unregisterReceiver(batteryInfoReceiver);
    }

    /**
     * Recomputes the battery icon, the percentage text and either the charge-time or the
     * remaining-time estimate on every battery broadcast. It writes the activity's level,
     * temperature, voltage and bat fields as it goes.
     */
    public BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        private int remainderMinutes;
        private int savedMinutes;

        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // A missing EXTRA_STATUS defaults to 0, which counts as not charging. A full status
            // counts as charging.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so a reading of 312 becomes 31
            // after the integer division.
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            finalTemp = temperature / 10;
            technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            // EXTRA_LEVEL is used as a percentage without dividing by EXTRA_SCALE.
            level = rawlevel;
            batteryLifeTxt.setText(getString(R.string.batteryLife) + " " + rawlevel + "%");
            // Icon buckets are 20 or less for battery1, 21–50 for battery2, 51–80 for battery3,
            // and anything above 80 for battery4.
            if (rawlevel < 21) {
                batteryInnerImg.setBackgroundResource(R.drawable.battery1);
            } else if (rawlevel > 20 && rawlevel < 51) {
                batteryInnerImg.setBackgroundResource(R.drawable.battery2);
            } else if (rawlevel > 50 && rawlevel < 81) {
                batteryInnerImg.setBackgroundResource(R.drawable.battery3);
            } else {
                batteryInnerImg.setBackgroundResource(R.drawable.battery4);
            }
            if (isCharging) {
                try {

                    time.setText(R.string.chargeTime);
                    // Charge time assumes 1.5 minutes per missing percent; for example 60% gives
                    // 40 × 1.5 = 60, shown as 1 hour with the minute views hidden. Each view that
                    // gets a figure is shown with its unit label. At 100% the "full" text replaces
                    // the countdown.
                    if (level <= 99) {
                        chargeFactor = 1.5;
                        chargeNeeded = 100 - level;
                        // %.0f rounds half up, so a level of 55 gives 45 × 1.5 = 67.5, formatted
                        // as "68", which shows as 1 hour and 8 minutes.
                        String timeRemainder = String.format(Locale.US, "%.0f", chargeNeeded * chargeFactor);
                        int timeRemainderOutInt = Integer.parseInt(timeRemainder);
                        if (timeRemainderOutInt >= 60) {
                            RemainingHours.setText("" + timeRemainderOutInt / 60);
                            RemainingHours.setVisibility(View.VISIBLE);
                            RemainingHours2.setVisibility(View.VISIBLE);
                            timeRemainderOutInt = timeRemainderOutInt % 60;
                            if (timeRemainderOutInt > 0) {
                                RemainingMintues.setText("" + timeRemainderOutInt);
                                RemainingMintues.setVisibility(View.VISIBLE);
                                RemainingMintues2.setVisibility(View.VISIBLE);
                            } else {
                                RemainingMintues.setVisibility(View.INVISIBLE);
                                RemainingMintues2.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            RemainingMintues.setText(timeRemainder);
                            RemainingMintues.setVisibility(View.VISIBLE);
                            RemainingMintues2.setVisibility(View.VISIBLE);
                            RemainingHours.setVisibility(View.INVISIBLE);
                            RemainingHours2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // At a level of 100 or more while charging, the full text replaces every
                        // countdown view and the "charge time" label.
                        BatteryFullTxt.setVisibility(View.VISIBLE);
                        RemainingHours.setTextColor(getResources().getColor(R.color.white));
                        RemainingHours.setVisibility(View.INVISIBLE);
                        RemainingMintues.setVisibility(View.INVISIBLE);
                        RemainingHours2.setVisibility(View.INVISIBLE);
                        RemainingMintues2.setVisibility(View.INVISIBLE);
                        time.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The discharge estimate is built in minutes in bat, starting from a base rate per
            // percent. Above 20 it is ×14, 16–20 is ×6.6, 11–15 is ×7, 6–10 is ×3.8, and 5 or less
            // is ×3; a level of 20 therefore gives 132.
            if (!isCharging) {
                BatteryFullTxt.setVisibility(View.INVISIBLE);
                time.setVisibility(View.VISIBLE);
                time.setText(R.string.remaining);
                minutesPerHour = 60D;
                bat = level * 14;

                if (level <= 15 && level > 10) {
                    bat = level * 7;
                } else if (level <= 20 && level > 15) {
                    bat = level * 6.6;
                } else if (level <= 10 && level > 5) {
                    bat = level * 3.8;
                } else if (level <= 5) {
                    bat = level * 3;
                }
                // Each condition below adds or subtracts a fixed amount, chosen by the same four
                // bands: 6–10, 5 or less, 11–20, and above 20. Automatic brightness adds minutes
                // rather than subtracting them.
                if (Utils.AutoBrightnessCheck(ctxt) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    if (level <= 10 && level > 5) {
                        bat += 2.5;
                    } else if (level <= 5) {
                        bat += 10;
                    } else if (level <= 20 && level > 10) {
                        bat += 50;
                    } else {
                        bat += 90;
                    }
                }
                if (Utils.WifiStatus(ctxt).isConnected()) {
                    if (level <= 10 && level > 5) {
                        bat -= 3.5;
                    } else if (level <= 5) {
                        bat -= 0.5;
                    } else if (level <= 20 && level > 10) {
                        bat -= 4;
                    } else {
                        bat -= 50;
                    }
                }
                BluetoothAdapter adapter = Utils.BluetoothStatus();
                if (adapter != null && adapter.isEnabled()) {
                    if (level <= 10 && level > 5) {
                        bat -= 2.5;
                    } else if (level <= 5) {
                        bat -= 0.5;
                    } else if (level <= 20 && level > 10) {
                        bat -= 10;
                    } else {
                        bat -= 30;
                    }
                }
                if (Utils.GPSStatus(ctxt).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (level <= 10 && level > 5) {
                        bat -= 3.5;
                    } else if (level <= 5) {
                        bat -= 0.5;
                    } else if (level <= 20 && level > 10) {
                        bat -= 22;
                    } else {
                        bat -= 107;
                    }
                }
                // With mobile data on and a level of 5 or less, the empty branch leaves bat
                // unchanged.
                if (Utils.isMobileDataEnable(ctxt)) {
                    if (level <= 10 && level > 5) {
                        bat -= 2.5;
                    } else if (level <= 5) {
                    } else if (level <= 20 && level > 10) {
                        bat -= 32;
                    } else {
                        bat -= 90;
                    }
                }
                // Airplane mode above a level of 20 adds 150 minutes, while the lower bands
                // subtract small amounts.
                if (Utils.AirPlaneModeStatus(ctxt)) {
                    if (level <= 10 && level > 5) {
                        bat -= 2.5;
                    } else if (level <= 5) {
                        bat -= 0.5;
                    } else if (level <= 20 && level > 10) {
                        bat -= 4;
                    } else {
                        bat += 150;
                    }
                }
                // Only the normal ringer mode costs minutes; silent and vibrate leave bat as it
                // is.
                if (Utils.SoundModeStatus(ctxt).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (level <= 10 && level > 5) {
                        bat -= 2.0;
                    } else if (level <= 5) {
                        bat -= 0.5;
                    } else if (level <= 20 && level > 10) {
                        bat -= 12;
                    } else {
                        bat -= 37;
                    }
                }
                // A level of 20 falls in the first group and 10 to 19 in the second, so below 10
                // neither set of Utils counters is subtracted.
                if (level >= 20) {
                    bat = bat - Utils.timedrain;
                    bat = bat - Utils.heavyapp;
                }
                if (level >= 10 && level < 20) {
                    bat = bat - (Utils.counter * 2);
                    bat = bat - (Utils.heavyappcounter * 2);
                }
                // Worked example: at a level of 50 with only Wi-Fi connected and the ringer on
                // normal, bat is 700 − 50 − 37 = 613 before the Utils counters. 613 / 60 formats
                // as "10.22", which splits into "10" and "22", and savedMinutes becomes
                // round(13.2) = 13.
                String timeRemainder = String.format(Locale.US, "%.2f", bat / minutesPerHour);
                // Utils.splitDecimal splits the formatted value into a whole part and a fractional
                // part. With only one part, minutes default to "00".
                String[] strAr = Utils.splitDecimal(timeRemainder);
                String timeRemainderOut = null;
                String timeRemainderOutMintues = null;
                int timeRemainderOutInt = 0;
                try {
                    if(strAr.length>1)
                    {
                        timeRemainderOut = strAr[0];
                        timeRemainderOutMintues = strAr[1];
                        // savedMinutes turns the hour fraction into minutes (67 for 11.67 gives
                        // 40). It is a field of the receiver, so it keeps the last value between
                        // broadcasts when strAr has one element.
                        savedMinutes = Math.round(Integer.parseInt(timeRemainderOutMintues) * 0.6f);
                    }
                    else
                    {
                        timeRemainderOut = strAr[0];
                        timeRemainderOutMintues =  "00";
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    timeRemainderOutInt = Integer.parseInt(timeRemainderOut);
                    RemainingHours.setText("" + timeRemainderOut);
                    RemainingMintues.setText("" + timeRemainderOutMintues);
                    return;
                } catch (Exception e) {

                    e.printStackTrace();
                    timeRemainderOutInt = Integer.parseInt(timeRemainderOut);
                    RemainingHours.setText("" + timeRemainderOut);
                    RemainingMintues.setText("" + timeRemainderOutMintues);
                    return;
                }

                // The whole-hour string is parsed here and also reused for the displayed text
                // below.
                timeRemainderOutInt = Integer.parseInt(timeRemainderOut);
                // With zero whole hours, the hour views keep whatever visibility they already had.
                // The discharge path never hides them.
                if (timeRemainderOutInt > 0) {
                    RemainingHours.setVisibility(View.VISIBLE);
                    RemainingHours2.setVisibility(View.VISIBLE);
                }
                try {
                    // Minutes 1..59 are shown under the hour count; savedMinutes / 60 is always
                    // 0 here. Zero minutes fall to the else branch, which shows the whole hours.
                    if (savedMinutes < 60 && savedMinutes != 0) {
                        remainderMinutes = savedMinutes % 60;
                        timeRemainderOutInt = savedMinutes / 60;
                        RemainingHours.setText("" + (timeRemainderOutInt + (Integer.parseInt(timeRemainderOut))));
                        if (remainderMinutes > 0) {
                            RemainingMintues.setVisibility(View.VISIBLE);
                            RemainingMintues2.setVisibility(View.VISIBLE);
                        }
                        RemainingMintues.setText("" + remainderMinutes);
                    } else {
                        // Reached when savedMinutes is 0, so the raw fraction digits, for example
                        // "00", are written while the minute views keep their previous visibility.
                        RemainingHours.setText("" + timeRemainderOut);
                        if(savedMinutes != 0)
                        {
                            RemainingMintues.setVisibility(View.VISIBLE);
                            RemainingMintues2.setVisibility(View.VISIBLE);
                        }
                        RemainingMintues.setText("" + timeRemainderOutMintues);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    Handler handler = new Handler();

    @Override
    public void onClick(View v) {
        // Below API 23, each tile runs its *Set method directly. From API 23 on, the tile also
        // needs the write-settings grant; without it Utils.permissionDialog is shown and no
        // setting or code changes. The skip button has the same gate.
        switch (v.getId()) {
            case R.id.WifiLay:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                    WifiSet();
                } else {

                    if (Settings.System.canWrite(context)) {
                        WifiSet();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }
                break;
            case R.id.bluetoothLay:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    bluetoothSet();

                } else {

                    if (Settings.System.canWrite(context)) {
                        bluetoothSet();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }
                break;
            case R.id.brightnessLay:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    BrightnessSet();

                } else {

                    if (Settings.System.canWrite(context)) {
                        BrightnessSet();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }
                break;

            case R.id.timeOutLay:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    TimeOutSet();
                } else {

                    if (Settings.System.canWrite(context)) {
                        TimeOutSet();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }
                break;
            case R.id.soundLay:

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    SoundSet();
                } else {

                    if (Settings.System.canWrite(context)) {
                        SoundSet();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }

                break;

            case R.id.skipBtn:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    funForNextActivity();
                } else {
                    if (Settings.System.canWrite(context)) {
                        funForNextActivity();
                    } else {
                        Utils.permissionDialog(context, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cycles auto → low → medium → full → auto, writing the level values 35, 133 and 255 with
     * their paired fractions. Any other brig value, including 0 when nothing has been read yet,
     * does nothing.
     */
    public void BrightnessSet() {

        if (brig == 10) {
            // Automatic mode is switched off first, so the level that follows is written as a
            // manual setting.
            if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Utils.setManualBrightness(context);
            }
            Utils.setBrightness(35, 0.15f, context);
            brightnessImg.setImageResource(R.drawable.bright_low);
            brig = 20;

        } else if (brig == 20) {
            if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Utils.setManualBrightness(context);
            }
            Utils.setBrightness(133, 0.65f, context);
            brightnessImg.setImageResource(R.drawable.bright_medium);
            brig = 30;

        } else if (brig == 30) {
            if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Utils.setManualBrightness(context);
            }
            Utils.setBrightness(255, 0.99f, context);
            brightnessImg.setImageResource(R.drawable.bright_full);
            brig = 90;


        } else if (brig == 90) {

            // Only the full step returns to automatic mode, and it writes no level.
            Utils.setAutoBrightness(context);
            brightnessImg.setImageResource(R.drawable.bright_auto);
            brig = 10;
        }
    }

    /**
     * tim holds the current step, and each call writes the next one in milliseconds: 10 s → 15 s →
     * 30 s → 1 m → 2 m → 3 m → 5 m → 10 m → back to 10 s. Any other tim, including 0, changes
     * nothing.
     */
    public void TimeOutSet() {
        if (tim == 1) {
            timeImg.setImageResource(R.drawable.timeout_10s);
            Utils.timeOut(10000, context);
            tim = 2;

        } else if (tim == 2) {
            timeImg.setImageResource(R.drawable.timeout_15s);
            Utils.timeOut(15000, context);
            tim = 3;

        } else if (tim == 3) {
            timeImg.setImageResource(R.drawable.timeout_30s);
            Utils.timeOut(30000, context);
            tim = 4;

        } else if (tim == 4) {
            timeImg.setImageResource(R.drawable.timeout_1m);
            Utils.timeOut(60000, context);
            tim = 5;

        } else if (tim == 5) {
            timeImg.setImageResource(R.drawable.timeout_2m);
            Utils.timeOut(120000, context);
            tim = 6;

        } else if (tim == 6) {
            timeImg.setImageResource(R.drawable.timeout_3m);
            Utils.timeOut(180000, context);
            tim = 7;

        } else if (tim == 7) {
            timeImg.setImageResource(R.drawable.timeout_5m);
            Utils.timeOut(300000, context);
            tim = 8;

        } else if (tim == 8) {
            timeImg.setImageResource(R.drawable.timeout_10m);
            Utils.timeOut(600000, context);
            tim = 1;
        }
    }

    /**
     * Cycles vibrate → silent → normal → vibrate. The else branch covers 2 and any unexpected
     * value, so the cycle always recovers.
     */
    public void SoundSet() {
        if (sond == 0) {
            Utils.silent(context);
            soundImg.setImageResource(R.drawable.sound_off);
            sond = 1;

        } else if (sond == 1) {
            Utils.normal(context);
            soundImg.setImageResource(R.drawable.sound_on);
            sond = 2;

        } else {
            Utils.soundvibrate(context);
            soundImg.setImageResource(R.drawable.vibration);
            sond = 0;
        }
    }

    /**
     * The icon is set before the Utils call, so it shows the new state even if the call has no
     * effect.
     */
    public void bluetoothSet() {
        if (blu == 0) {
            blueImg.setImageResource(R.drawable.bluetooth_off);
            Utils.bluetoothOff();
            blu = 1;
        } else {
            blueImg.setImageResource(R.drawable.bluetooth_on);
            Utils.bluetoothOn();
            blu = 0;
        }
    }

    /**
     * Toggles on the wi code rather than querying WifiManager again, so it relies on onResume
     * having read the real state.
     */
    public void WifiSet() {
        if (wi == 0) {
            wifiImg.setImageResource(R.drawable.wifi_off);
            Utils.setWifiEnabled(context, false);
            wi = 1;
        } else {
            wifiImg.setImageResource(R.drawable.wifi_on);
            Utils.setWifiEnabled(context, true);
            wi = 0;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A grant only shows a toast, and no setting is applied again.
            case MY_PERMISSIONS_REQUEST: {
                // Only the first grant result is checked. A denial or an empty result returns
                // silently.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Getting your Device Permissions", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * bat holds the discharge estimate in minutes and is rebuilt from scratch on every
     * non-charging broadcast. chargeFactor and chargeNeeded hold the charging inputs.
     * minutesPerHour converts bat into hours.
     */
    double bat;
    double normal;
    double chargeFactor;
    double chargeNeeded;
    double minutesPerHour;

    /**
     * Applies the power-saver preset by storing RadioChk 1, turning on automatic brightness,
     * stepping the timeout and turning Bluetooth off.
     */
    public void PowerSaverRadioFunction() {
        try {
            MaxpowerSaverRadio.setChecked(false);
            editor.putInt("RadioChk", 1);
            editor.commit();
            // Without the write-settings grant, the system's manage-write-settings page for this
            // package opens instead. Brightness is not retried when the user comes back.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Utils.setAutoBrightness(context);
            } else {
                if (Settings.System.canWrite(getApplicationContext())) {
                    Utils.setAutoBrightness(context);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TimeOutSet();
            } else {
                // Forcing tim to 4 makes TimeOutSet write 1 minute (60000 ms) and leave tim at 5.
                // Below API 23, the step instead follows whatever tim onResume read.
                tim = 4;
                if (Settings.System.canWrite(context)) {
                    TimeOutSet();
                } else {
                    Utils.permissionDialog(context, 0);
                }
            }
            // blu and the Bluetooth icon are not updated here, so they stay as they were until the
            // next onResume reads the adapter.
            Utils.bluetoothOff();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the max-saver preset by storing RadioChk 2, turning Bluetooth and sync off, writing
     * a fixed low brightness and stepping the timeout.
     */
    public void MaxpowerSaverRadioFunction() {
        try {
            powerSaverRadio.setChecked(false);
            editor.putInt("RadioChk", 2);
            editor.commit();
            Utils.bluetoothOff();
            Utils.syncOnOff(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Utils.setManualBrightness(context);
                }
                // The level written here is 15 with 0.10f, below the 35 used by the low brightness
                // tile. brig is not updated, so the next brightness tap still follows the code
                // read on resume.
                Utils.setBrightness(15, 0.10f, context);
            } else {

                if (Settings.System.canWrite(getApplicationContext())) {
                    if (Utils.AutoBrightnessCheck(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                        Utils.setManualBrightness(context);
                    }
                    Utils.setBrightness(15, 0.10f, context);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TimeOutSet();
            } else {
                // As in the power-saver preset, tim 4 makes the following call write a 1-minute
                // timeout.
                tim = 4;
                if (Settings.System.canWrite(context)) {
                    TimeOutSet();
                } else {
                    Utils.permissionDialog(context, 0);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback runs whether or not the ad was cancelled. The write-settings grant was already
     * checked in onClick, so no check is made here.
     */
    public void funForNextActivity() {
        AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isCanceled) {
                // Setting tim to 3 makes TimeOutSet write 30000 ms, before the boost screen starts
                // with a push-left transition and this activity finishes.
                tim = 3;
                TimeOutSet();
                startActivity(new Intent(Phone_Cle_SaverMode.this, Phone_Cle_BatteryBoost.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        });
    }
}
