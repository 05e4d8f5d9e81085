/*
 * Shows how much RAM is in use and lists the running apps held in the shared static
 * Phone_Cle_LoadingActivity.runningList, letting the user tick which ones to clear before a boost.
 * onCreate builds the views, puts every list index into mSelectedPositions and, one second later,
 * calls progressWheelAnimation. That method reads total RAM from /proc/meminfo and free RAM from
 * ActivityManager, then starts three java.util.Timer tasks that step the arc and the used and free
 * counters by one on the UI thread until they reach the new figures. Boosting calls dismiss, which
 * moves the chosen items out of the shared list and repeats the animation, then shows an ad and
 * opens the boost screen.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.speed.ram.booster.antivirus.securitycleaner.AD.AdsHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * A single OnClickListener serves both the battery-boost layout and the boost button, and onClick
 * tells them apart by view id.
 */
public class Phone_Cle_RamBooster extends AppCompatActivity implements View.OnClickListener {
    TextView tvRunningAppsCount, tvRamUsedByApps, ramUsed, ramFree, noItemTxt;
    ActionBar mActionBar;
    private Phone_Cle_ArcProgress ram_progress;
    private ImageView appIcon, appImg1, appImg2, appImg3, appImg4;
    private Button boostNow;
    /**
     * Target value for the arc, as a percentage of total RAM in use, set in progressWheelAnimation
     * and read by both arc runnables on each tick.
     */
    public int ramPercentage = 0;
    private int usedProgress = 0;
    /**
     * Settled value of the used counter in MB; it stays 0 until the first count finishes, and that
     * 0 is what makes upRamUsed count from usedProgress instead.
     */
    private int ramUsedFigure;
    private int ramFreeFigure;
    /**
     * Free RAM in MB, written as a side effect of available(), so progressWheelAnimation must call
     * available() before it reads this field or picks a counter direction.
     */
    private long availableMegs;
    private long ramused;
    /**
     * Static and public, so it outlives this activity; this class only adds to it, and each
     * dismiss call walks every entry gathered so far.
     */
    public static ArrayList<Phone_Cle_RunningItem> removedRunningList = new ArrayList<>();
    private int processSize = 0;
    private int totalAppsCount;
    SharedPreferences pref;
    private LayoutInflater mInflater;
    private RamBoosterAdapter adapter;
    private int total_memory;
    private RelativeLayout appLay, MainLay;
    boolean wait;
    private Handler handler;
    private Animation shakeAnim, heatbeatAnim, bottomTopAnimation, grow_from_middle, tickShakeAnim,
            TopToBottomDown, topToBottmFog, fadeOut, toMidAnimation, fromMidAnimation, upwordAnim, bottomToUp, toptoFixposAnim,
            alphaAnim, pulse, fadeIn, rotation;

    private ImageView snowImg1, handImg, rateStarImage1, rateStarImage2, rateStarImage3, rateStarImage4, rateStarImage5;
    private RelativeLayout notnowBtn, ratelay, moreAppbtn, rocketLay, bottomHeader;
    private ImageView rocketFogImg, rocketImg, rocketSmoke;
    AnimationDrawable anim, loadAnimation;
    private ImageView rateStarImage;
    private RelativeLayout starLayMain;
    TextView tit;
    TextView bodytxt;
    TextView moreapps;
    TextView minimize;
    TextView exit;
    Context context;
    Phone_Cle_RunningItem app;
    public int checkBack;
    float cm;
    String memoryCleaned;
    private Timer timer;
    private Runnable runner;
    private Timer ramUsedTimer;
    private Runnable usedRunner;
    /**
     * Counts the free-RAM label down on each timer tick and, once the next value would drop below
     * availableMegs, stops ramFreeTimer and stores availableMegs as the settled figure.
     */
    public Runnable downRamFree = new Runnable() {
        @Override
        public void run() {
            freeProgress = ramFreeFigure - 1;
            if (freeProgress < availableMegs) {
                ramFreeTimer.cancel();
                ramFreeFigure = (int) availableMegs;
            } else {
                ramFree.setText("" + freeProgress);
            }
        }
    };
    private Timer ramFreeTimer;
    private Runnable freeRunner;

    /**
     * Reads the current value back from the arc, so each tick moves it one step: with the arc at
     * 80 and a target of 78, ticks set 79 and 78, and the third tick gets 77, which is below 78,
     * so it cancels the timer.
     */
    final Runnable downRamPercentage = new Runnable() {
        @Override
        public void run() {
            progress = ram_progress.getProgress() - 1;
            if (progress < ramPercentage) {
                timer.cancel();
            } else {
                ram_progress.setProgress(progress);
            }
        }
    };
    /**
     * Mirror of downRamFree for the used-RAM label: it stops ramUsedTimer and settles
     * ramUsedFigure at ramused when the next value would fall below it.
     */
    public Runnable downRamUsed = new Runnable() {
        @Override
        public void run() {
            usedProgress = ramUsedFigure - 1;
            if (usedProgress < ramused) {
                ramUsedTimer.cancel();
                ramUsedFigure = (int) ramused;
            } else {
                ramUsed.setText("" + usedProgress);
            }
        }
    };
    private int forCheckSize = 0;
    private int freeProgress = 0;
    private RelativeLayout settingLay, batteryBoostLay;
    private RamBoosterAdapter rAdaptor;
    boolean isBackOfCardShowing = true;
    /**
     * Adapter positions of the rows to clear; they are stored as Integer objects so that a single
     * position can be removed by value.
     */
    ArrayList<Integer> mSelectedPositions = new ArrayList<>();

    private RecyclerView runningRecycler;
    SharedPreferences.Editor editor;
    /**
     * Last value given to the arc by either arc runnable.
     */
    private int progress = 0;

    // This function is used to create  the
    // view of the RamBooster  activity for the user.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cle_activity_ram_booster);
        // Kept so that the adapter, the touch listener, the ad callbacks and the exit dialog can
        // use the activity as their Context.
        context = this;

        pref = PreferenceManager.getDefaultSharedPreferences(Phone_Cle_RamBooster.this);
        editor = pref.edit();
        mInflater = LayoutInflater.from(Phone_Cle_RamBooster.this);
        handler = new Handler();
        tvRunningAppsCount = findViewById(R.id.running_apps_count);
        tvRamUsedByApps = findViewById(R.id.ram_used_by_apps);
        ramUsed = findViewById(R.id.ram_used);
        noItemTxt = findViewById(R.id.noItemTxt);
        noItemTxt.setVisibility(View.GONE);
        bottomHeader = findViewById(R.id.bottomHeader);
        ram_progress = findViewById(R.id.ram_progress);
        ramFree = findViewById(R.id.ram_free);
        appIcon = findViewById(R.id.appIcon);
        batteryBoostLay = findViewById(R.id.batteryBoostLay);
        batteryBoostLay.setOnClickListener(this);
        appLay = findViewById(R.id.appLay);
        MainLay = findViewById(R.id.mainLay);
        // The shared list may hold fewer than four apps; get then throws, the rest of the preview
        // images stay empty and only a log line is written.
        try {
            appImg1 = findViewById(R.id.appImg1);
            appImg2 = findViewById(R.id.appImg2);
            appImg3 = findViewById(R.id.appImg3);
            appImg4 = findViewById(R.id.appImg4);

            appImg1.setImageDrawable(Phone_Cle_LoadingActivity.runningList.get(0).getIcon());
            appImg2.setImageDrawable(Phone_Cle_LoadingActivity.runningList.get(1).getIcon());
            appImg3.setImageDrawable(Phone_Cle_LoadingActivity.runningList.get(2).getIcon());
            appImg4.setImageDrawable(Phone_Cle_LoadingActivity.runningList.get(3).getIcon());


        } catch (Exception e) {
            Log.d("Phone_Cle_RamBooster", "Set AppLay Images Exception: " + e.getMessage());
        }

        boostNow = findViewById(R.id.btn_boost_now);
        boostNow.setTypeface(Phone_Cle_Application.RobotoRegular);
        boostNow.setOnClickListener(this);

        runningRecycler = findViewById(R.id.runningList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        runningRecycler.setLayoutManager(mLayoutManager);
        rAdaptor = new RamBoosterAdapter(context);
        runningRecycler.setAdapter(rAdaptor);

        // A tap flips the item's selected flag and keeps mSelectedPositions in step with it, so
        // dismiss removes exactly the rows that are ticked.
        runningRecycler.addOnItemTouchListener(new RecyclerTouchListener(context, runningRecycler, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Phone_Cle_RunningItem item = Phone_Cle_LoadingActivity.runningList.get(position);
                if (item.isSelected()) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }

                if (item.isSelected()) {
                    // Adds the tapped index; it goes in even if the same index is already in the
                    // list.
                    mSelectedPositions.add(position);
                } else {
                    // The Integer cast makes this remove(Object), which drops the first entry
                    // equal to position; a plain int would call remove(int) and delete whatever
                    // entry sits at that index.
                    mSelectedPositions.remove((Integer) position);
                }

                // Rebinds every row so each checkbox shows its item's new selected flag.
                rAdaptor.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // setElevation exists only from API 21, so older devices keep the header flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bottomHeader.setElevation(10f);
        }
        // Starts with every running app chosen for clearing; this loop only records the indices
        // and does not change any item's selected flag.
        for (int i = 0; i < Phone_Cle_LoadingActivity.runningList.size(); i++) {
            mSelectedPositions.add(i);
        }

        totalAppsCount = mSelectedPositions.size();
        tvRunningAppsCount.setText("" + Phone_Cle_LoadingActivity.runningList.size());
        // Delays the first memory read and count by one second; the app preview grows in at that
        // same second and the boost button slides up at two seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                progressWheelAnimation();
            }
        }, 1000);

        bottomTopAnimation = AnimationUtils.loadAnimation(this, R.anim.bottomtop);
        grow_from_middle = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
        heatbeatAnim = AnimationUtils.loadAnimation(this, R.anim.heart_beat);
        tickShakeAnim = AnimationUtils.loadAnimation(this, R.anim.tick_shake);

        ramUsed.setTypeface(Phone_Cle_Application.RobotoRegular);
        noItemTxt.setTypeface(Phone_Cle_Application.RobotoRegular);
        ramFree.setTypeface(Phone_Cle_Application.RobotoRegular);
        tvRunningAppsCount.setTypeface(Phone_Cle_Application.RobotoRegular);
        tvRamUsedByApps.setTypeface(Phone_Cle_Application.RobotoRegular);
        ((TextView) findViewById(R.id.ram_used_label)).setTypeface(Phone_Cle_Application.RobotoRegular);
        ((TextView) findViewById(R.id.ram_free_label)).setTypeface(Phone_Cle_Application.RobotoRegular);
        ((TextView) findViewById(R.id.running_apps_count_label)).setTypeface(Phone_Cle_Application.RobotoRegular);
        ((TextView) findViewById(R.id.insText)).setTypeface(Phone_Cle_Application.RobotoRegular);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boostNow.setAnimation(bottomTopAnimation);
                boostNow.startAnimation(bottomTopAnimation);

                boostNow.setVisibility(View.VISIBLE);
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                appLay.setAnimation(grow_from_middle);
                appLay.startAnimation(grow_from_middle);
                appLay.setVisibility(View.VISIBLE);
            }
        }, 1000);


    }

    // Reads the current RAM figures (in MB) and animates
    // the progress arc and the used/free counters towards them.
    public void progressWheelAnimation() {
        long totalMemo = getTotalMemory();
        long availableMemo = available();
        // Used RAM in MB, worked out as total minus available; getTotalMemory must run first,
        // because it also sets total_memory, which the percentage below divides by.
        ramused = totalMemo - availableMemo;
        ramUsed.setText("" + ramused);
        ramFree.setText("" + availableMegs);
        // total_memory is only set inside getTotalMemory(), so that call must stay first in this
        // method. For example, 2950 MB used of 3800 MB is 77.6 %, rounded to 78.
        ramPercentage = Math.round(ramused * 100f / total_memory);
        // Counts up from the last settled figure when the new target is higher and down otherwise;
        // on the first call ramUsedFigure is 0, so the count goes up from zero.
        if (ramUsedFigure < ramused) {
            usedRunner = upRamUsed;
        } else {
            usedRunner = downRamUsed;
        }
        if (ramFreeFigure < availableMegs) {
            freeRunner = upRamFree;
        } else {
            freeRunner = downRamFree;
        }
        // The arc moves toward ramPercentage from its current progress, so calling this method
        // again after dismiss sends it down when less RAM is in use.
        if (ramPercentage > ram_progress.getProgress()) {
            runner = uperRamPercentage;
        } else {
            runner = downRamPercentage;
        }

        // Each call makes a new Timer and overwrites this field. TimerTask runs on a background
        // thread, so the step is posted back with runOnUiThread before any view is changed. Going
        // from 0 to 78 % takes 79 ticks, which is about 100 + 78 × 50 = 4000 ms.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(runner);
            }
        }, 100, 50);  // timer will work after 100ms and run after   every 50 milisecond

        // Moves one MB every 5 ms, so counting up to 2950 MB takes about 2950 × 5 = 14750 ms.
        ramUsedTimer = new Timer();
        ramUsedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(usedRunner);
            }
        }, 10, 5);
        // The free counter has its own timer, which posts upRamFree on each tick and is cancelled
        // from inside that runnable.
        ramFreeTimer = new Timer();
        ramFreeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(upRamFree);
            }
        }, 10, 5);

    }

    /**
     * Treats the input as kilobytes, divides by 1024 at most twice and cuts off the fraction: 1536
     * gives 1.5, shown as "1 MB", and 2621440 gives 2560 and then 2.5, shown as "2 GB".
     */
    private String formatSize(float size) {
        String extension = "KB";
        if (size >= 1024) {
            extension = "MB";
            size /= 1024;
            if (size >= 1024) {
                extension = "GB";
                size /= 1024;
            }
        }

        return String.format(Locale.US, "%d %s", (int) size, extension);
    }

    /**
     * Upward version of downRamPercentage: with the arc at 76 and a target of 78, it sets 77 and
     * 78, and the next tick gets 79, which is above 78, so it cancels the timer.
     */
    final Runnable uperRamPercentage = new Runnable() {
        @Override
        public void run() {
            progress = ram_progress.getProgress() + 1;
            if (progress > ramPercentage) {
                timer.cancel();
            } else {
                ram_progress.setProgress(progress);
            }
        }
    };


    /**
     * Gathers the items first and removes them by object afterwards, because removing by index
     * inside the loop would shift every later position and remove the wrong apps.
     */
    public void dismiss(ArrayList<Integer> positions) {
        for (int position : positions) {
            try {
                // An index that no longer fits the list throws; the error is logged and that
                // position is skipped.
                removedRunningList.add(Phone_Cle_LoadingActivity.runningList.get(position));
            } catch (Exception e) {
                Log.e("Exception", " Dismiss Exception" + e.getMessage());
            }

        }

        // Entries left over from earlier calls are removed again; removing an item that is no
        // longer in the list leaves the list as it is.
        for (Phone_Cle_RunningItem i : removedRunningList) {
            try {
                Phone_Cle_LoadingActivity.runningList.remove(i);

            } catch (Exception e) {
                Log.e("Exception", "Exception" + e.getMessage());
            }
        }

        // The adapter reads the shared list directly, so it must be told the list changed before
        // the RecyclerView lays out again.
        rAdaptor.notifyDataSetChanged();
        mSelectedPositions.clear();
        // Reads memory again and starts new timers, so the arc and counters move from their
        // settled values to the figures after the apps were cleared.
        progressWheelAnimation();
        wait = false;

        // When no apps are left, the empty message is hidden and then shown 800 ms later with the
        // grow animation.
        if (Phone_Cle_LoadingActivity.runningList.size() == 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    noItemTxt.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            noItemTxt.setVisibility(View.VISIBLE);
                            noItemTxt.startAnimation(grow_from_middle);
                        }
                    }, 800);

                }
            });

        }

    }


    // Counts the free RAM figure up
    // towards the currently available value.
    public Runnable upRamFree = new Runnable() {
        // While ramFreeFigure is still 0, the count goes up from freeProgress itself, so the first
        // run shows 1, 2 and so on. With 850 MB free, tick 851 goes past availableMegs, stops the
        // timer and settles ramFreeFigure at 850.
        @Override
        public void run() {
            if (ramFreeFigure == 0) {
                freeProgress = freeProgress + 1;
            } else {
                freeProgress = ramFreeFigure + 1;
            }
            if (freeProgress > availableMegs) {
                ramFreeTimer.cancel();
                ramFreeFigure = (int) availableMegs;
            } else {
                ramFree.setText("" + freeProgress);
            }
        }
    };

    // Counts the used RAM figure up
    // towards the currently used value.
    public Runnable upRamUsed = new Runnable() {
        // Same stepping as upRamFree, but for the used label against ramused; it settles
        // ramUsedFigure when the count passes the target.
        @Override
        public void run() {
            if (ramUsedFigure == 0) {
                usedProgress = usedProgress + 1;
            } else {
                usedProgress = ramUsedFigure + 1;
            }
            if (usedProgress > ramused) {
                ramUsedTimer.cancel();
                ramUsedFigure = (int) ramused;
            } else {
                ramUsed.setText("" + usedProgress);
            }
        }
    };


    /**
     * The first line of /proc/meminfo looks like "MemTotal:  3891200 kB"; splitting on whitespace
     * puts the number in fields[1], and 3891200 / 1024 gives 3800 MB. On an IOException it returns
     * -1 and leaves total_memory unchanged.
     */
    public long getTotalMemory() {
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String[] fields = reader.readLine().split("\\s+");
            // first line of /proc/meminfo holds the total RAM in kB
            total_memory = Integer.parseInt(fields[1]) / 1024;
            reader.close();
            return total_memory;

        } catch (IOException e) {

        }
        return -1;
    }


    /**
     * availMem is in bytes, and dividing by 1048576 gives whole MB, so 891289600 bytes becomes
     * 850. The result is also stored in availableMegs for the counter runnables.
     */
    public long available() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);

        return availableMegs = memoryInfo.availMem / 1048576L;
    }


    // Lists the running apps with their
    // size and selection state.
    public class RamBoosterAdapter extends RecyclerView.Adapter<RamBoosterAdapter.MyViewHolder> {
        LayoutInflater mInflator;
        Context context;

        public RamBoosterAdapter(Context context) {
            this.context = context;
            mInflator = LayoutInflater.from(context);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView appSize;
            private final ImageView icon;
            private final CheckBox checkBox;

            public MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.app_title);
                icon = view.findViewById(R.id.app_icon);
                appSize = view.findViewById(R.id.app_size);
                checkBox = view.findViewById(R.id.check_box);

                title.setTypeface(Phone_Cle_Application.RobotoRegular);
                appSize.setTypeface(Phone_Cle_Application.RobotoRegular);

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate item view from xml
            View itemView = mInflator.inflate(R.layout.ramitem, null);
            MyViewHolder cardHolder = new MyViewHolder(itemView);
            return cardHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The item is looked up by adapter position, so the position must still be in range of
            // the shared list when the row is bound.
            Phone_Cle_RunningItem item = Phone_Cle_LoadingActivity.runningList.get(position);

            holder.title.setText(item.getLabel());
            holder.appSize.setText(formatSize(item.getSize()));
            holder.icon.setBackgroundDrawable(item.getIcon());

            // Both states are set on purpose, because a recycled row keeps the checkbox state of
            // the app it showed before.
            if (item.isSelected()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

        @Override
        public int getItemCount() {
            // Row count always follows the current size of the shared list.
            return Phone_Cle_LoadingActivity.runningList.size();
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.batteryBoostLay) {

            // After the ad finishes, whatever the isFinish flag, the saver screen opens only if at
            // least two minutes have passed since the time stored under the pref key, which
            // defaults to 0, so the first boost passes. A boost stored 90 s ago is under 120000
            // ms, so the toast is shown instead.
            AdsHelper.showAds(Phone_Cle_RamBooster.this, new AdsHelper.OnFinishAds() {
                @Override
                public void onFinishAds(boolean isFinish) {
                    // check 2 minute complete...
                    if (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2) >= pref.getLong(Utils.CheckStateOfAlreadyBatteryBoost, 0)) {
                        Intent intent1 = new Intent(context, Phone_Cle_SaverMode.class);
                        startActivity(intent1);
                        Phone_Cle_RamBooster.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        Toast.makeText(context, getString(R.string.batteryAlreadyBoosted), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (id == R.id.btn_boost_now) {

            // Settings.System.canWrite exists only from API 23; below that no runtime check is
            // needed, and from then on a missing permission opens the permission dialog instead of
            // boosting.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                funForNextActivity();
            } else if (Settings.System.canWrite(context)) {
                funForNextActivity();
            } else {
                Utils.permissionDialog(Phone_Cle_RamBooster.this, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers are only created once the delayed progressWheelAnimation runs, so if the
        // activity is destroyed before that, they are null; the exception is caught here.
        try {
            timer.cancel();
            ramUsedTimer.cancel();
            ramFreeTimer.cancel();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Callback the touch listener uses to pass taps and long presses on a row, together with the
     * row's adapter position.
     */
    public interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Finds the tapped row itself with a GestureDetector instead of giving each row view its own
     * click listener.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent report true for the
                    // finger-up of a single tap, and that is the event that fires onClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from the detector callback, because they are
                    // detected after a delay and not on a particular touch event.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // child will contain the view object touched on the recycler
            try {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                    clickListener.onClick(child, rv.getChildPosition(child));
                }
            } catch (Exception e1) {
                Log.e("", "RamBoosterActivity onInterceptTouchEvent Exception: " + e1.getMessage());
            }
            // Never takes over the touch stream, so scrolling and the row views still get every
            // event.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean arg0) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen right away; the exit dialog decides what happens next.
        exitDialog();
    }

    // Dismisses the selected apps, shows an ad, then opens the boost screen and closes this one.
    public void funForNextActivity() {
        // Clears the chosen apps before the ad appears, so the shared list is already updated when
        // the boost screen opens. finish() then removes this screen from the back stack.
        dismiss(mSelectedPositions);
        AdsHelper.showAds(Phone_Cle_RamBooster.this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isFinish) {
                startActivity(new Intent(Phone_Cle_RamBooster.this, Phone_Cle_BoostActivity.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        });
    }


    public void exitDialog() {
        // Builds a new dialog on each back press and stores its views in the activity's fields.
        final Dialog dialog = new Dialog(context);
        // Must be called before setContentView, which comes at the end of this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.exit_dialog, null);

        notnowBtn = view.findViewById(R.id.notnowlay);
        ratelay = view.findViewById(R.id.ratelay);
        moreAppbtn = view.findViewById(R.id.freeapplay);
        starLayMain = view.findViewById(R.id.starLay);

        rateStarImage1 = view.findViewById(R.id.star1);
        rateStarImage2 = view.findViewById(R.id.star2);
        rateStarImage3 = view.findViewById(R.id.star3);
        rateStarImage4 = view.findViewById(R.id.star4);
        rateStarImage5 = view.findViewById(R.id.star5);
        handImg = view.findViewById(R.id.handImg);

        tit = view.findViewById(R.id.textView3);
        bodytxt = view.findViewById(R.id.textView4);
        moreapps = view.findViewById(R.id.textView5);
        minimize = view.findViewById(R.id.textView7);
        exit = view.findViewById(R.id.textView6);

        tit.setTypeface(Phone_Cle_Application.RobotoBold);
        bodytxt.setTypeface(Phone_Cle_Application.RobotoRegular);
        moreapps.setTypeface(Phone_Cle_Application.RobotoBold);
        minimize.setTypeface(Phone_Cle_Application.RobotoBold);
        exit.setTypeface(Phone_Cle_Application.RobotoBold);

        handImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_out));

        // A market: URI opens the store app's page for this package; if no app can handle it, a
        // toast is shown, and the dialog closes in either case.
        starLayMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Phone_Cle_RamBooster.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
            }
        });

        // Does the same thing as the star row, so either area leads to the store page.
        ratelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Phone_Cle_RamBooster.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
            }
        });

        notnowBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the exit screen and closes this dialog, but this activity stays on the
                // back stack.
                Intent intent = new Intent(Phone_Cle_RamBooster.this, Phone_Cle_Exit_Activity.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        moreAppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link from the string resource and leaves the dialog open.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.moreAppsLink))));

            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
