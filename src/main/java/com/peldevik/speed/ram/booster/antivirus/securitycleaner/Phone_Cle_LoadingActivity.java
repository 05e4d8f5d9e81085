/*
 * Loading screen that launches Phone_Cle_RamBooster at once, then collects the running processes
 * it can map to installed packages into the static runningList and fills in each one's memory size
 * and the total. While the next screen opens, it plays an entry animation, reveals the loading
 * text after 500 ms and from 2500 ms keeps two runnables re-posting each other on one handler.
 * Back presses are ignored, and onDestroy clears the handler so nothing pending outlives the
 * activity.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Phone_Cle_LoadingActivity extends AppCompatActivity {

	Context context;
	ActivityManager manager;

	private ImageView mScanner;
	private RelativeLayout innerAnimLay;
	private ImageView appIcon;
	private TextView processTitle;
	private TextView loadingText;

	private ActivityManager.RunningServiceInfo pInfo2;
	PackageManager mPackManager;

	private int noOfApplications;
	Handler handler = new Handler();

	List<ActivityManager.RunningAppProcessInfo> running;

	/**
	 * Static, so the list outlives this activity; each onCreate clears and refills it, and
	 * process_memory sets the sizes of its items in place.
	 */
	public static ArrayList<Phone_Cle_RunningItem> runningList = new ArrayList<>();

	/**
	 * Sum of the total PSS of the listed processes, in kilobytes as Debug.MemoryInfo reports it;
	 * reset to 0 at each process_memory call.
	 */
	public static float ramUsedByApps = 0;

	private ActivityManager activityManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.phone_cle_activity_loading);
		StartClick();

		// The running list is filled before Phone_Cle_RamBooster is created; processes whose
		// package is unknown to the PackageManager are left out.
		manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		mPackManager = getPackageManager();
		running = manager.getRunningAppProcesses();
		runningList.clear();
		for (ActivityManager.RunningAppProcessInfo info : running) {
			try {
				// The process name is used as the package name, so a process whose name carries a
				// ":" suffix after the package fails this lookup and is skipped.
				ApplicationInfo appInfo = mPackManager.getApplicationInfo(info.processName, 0);
				Phone_Cle_RunningItem item = new Phone_Cle_RunningItem();
				item.setLabel(appInfo.loadLabel(mPackManager).toString());
				item.setIcon(appInfo.loadIcon(mPackManager));
				item.setPak(info.processName);
				item.setPid(info.pid);
				runningList.add(item);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		noOfApplications = runningList.size();
		process_memory();

		context = this;

		mScanner = findViewById(R.id.scanImg);
		innerAnimLay = findViewById(R.id.animLay);
		appIcon = findViewById(R.id.appIcon);
		processTitle = findViewById(R.id.processTitle);
		loadingText = findViewById(R.id.loadingText);

		Animation animation;
		// The isTablet boolean resource picks the slower variant of the slide-in animation,
		// applied to both the scanner image and the inner layout.
		if (context.getResources().getBoolean(R.bool.isTablet)) {
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.bottomtofix_position_slow);
			mScanner.startAnimation(animation);
			innerAnimLay.startAnimation(animation);

		} else {
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.bottomtofix_position);
			mScanner.startAnimation(animation);
			innerAnimLay.startAnimation(animation);

		}

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Animation animScale1;
				animScale1 = AnimationUtils.loadAnimation(context, R.anim.postoup);

				loadingText.setVisibility(View.VISIBLE);
				loadingText.startAnimation(animScale1);

			}
		}, 500);

		// Starts the text loop 2000 ms after the loading text was revealed above.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.post(loadingRunnableOne);
			}
		}, 2500);
	}

	/**
	 * This runnable and the next one re-post each other every 300 ms, so the loop never stops on
	 * its own; onDestroy removes the handler's messages.
	 */
	public Runnable loadingRunnableOne = new Runnable() {
		@Override
		public void run() {

			loadingText.setText(getResources().getString(R.string.loading));
			handler.postDelayed(loadingRunnableTwo, 300);

		}
	};

	public Runnable loadingRunnableTwo = new Runnable() {
		@Override
		public void run() {
			loadingText.setText(getResources().getString(R.string.loading));
			handler.postDelayed(loadingRunnableOne, 300);
		}
	};

	/**
	 * Fills each item's size and ramUsedByApps from one batched getProcessMemoryInfo call and
	 * always returns 0. For example, pids 101 and 202 reporting 30000 and 12000 KB of PSS give
	 * those two sizes and a total of 42000.
	 */
	public int process_memory() {

		ramUsedByApps = 0;

		// Any Throwable from here on is swallowed, leaving sizes and ramUsedByApps at whatever was
		// set before the failure.
		try {

			activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

			// Pids are collected in list order, so memoryInfos[i] matches runningList.get(i).
			int[] pids = new int[runningList.size()];
			for (int i = 0; i < runningList.size(); i++)
				pids[i] = runningList.get(i).getPid();

			Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);

			for (int i = 0; i < memoryInfos.length; i++) {

				ramUsedByApps = ramUsedByApps + memoryInfos[i].getTotalPss();
				runningList.get(i).setSize(memoryInfos[i].getTotalPss());
			}
		} catch (Throwable ignored) {
		}

		return 0;
	}

	private void StartClick() {

		Intent intent = new Intent(Phone_Cle_LoadingActivity.this, Phone_Cle_RamBooster.class);
		startActivity(intent);
	}

	/**
	 * Left empty so the back key does nothing while loading.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
