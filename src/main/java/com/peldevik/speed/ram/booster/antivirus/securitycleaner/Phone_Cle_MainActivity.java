/*
 * First-run guide: a five-page pager of Phone_Cle_GuideFragment pages with a spring indicator, and
 * a begin button that opens Phone_Cle_LoadingActivity and closes this screen. On API levels above
 * N_MR1 it also rebuilds the shared Utils.mApps list from installed packages, hands a copy to a
 * background task that fills the static icons map, and then stores a size-sorted copy back into
 * Utils.mApps. Back leaves the guide for Phone_Cle_RamBooster.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.Lists;

import github.chenupt.multiplemodel.viewpager.ModelPagerAdapter;
import github.chenupt.multiplemodel.viewpager.PagerModelManager;
import github.chenupt.springindicator.SpringIndicator;
import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Phone_Cle_MainActivity extends AppCompatActivity {

	Context context;
	ScrollerViewPager viewPager;
	private RelativeLayout nextBtn;
	/**
	 * Package name to launcher icon, replaced by a new map each time LoadIconsTask runs; a package
	 * without a launch intent maps to null.
	 */
	public static Map<String, Drawable> icons;
	private int checkVal = 0;
	private static final boolean INCLUDE_SYSTEM_APPS = false;
	Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.phone_cle_activity_main);

		context = this;

		viewPager = findViewById(R.id.view_pager);
		SpringIndicator springIndicator = findViewById(R.id.indicator);
		nextBtn = findViewById(R.id.begin_button);

		PagerModelManager manager = new PagerModelManager();
		// Page arguments 1 to 5 pair with titles "1" to "5"; each value selects one page's text
		// and image in the fragment.
		manager.addCommonFragment(Phone_Cle_GuideFragment.class, getBgRes(), getTitles());

		ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), manager);
		viewPager.setAdapter(adapter);
		viewPager.fixScrollSpeed();

		// True on API 26 and later.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
			try {

				Utils.mApps.clear();
				Utils.mApps = loadInstalledApps(INCLUDE_SYSTEM_APPS);

				// The task receives its own array, so the re-sort on the next line, which also
				// works on copies, does not change what the task iterates.
				new LoadIconsTask().execute(Utils.mApps.toArray(new Phone_Cle_RunningItem[]{}));

				Utils.mApps = sortbysize(Utils.mApps);

			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			gotoNext();
		}

		springIndicator.setViewPager(viewPager);

		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switchActivity();
			}
		});
	}

	private List<String> getTitles() {
		return Lists.newArrayList("1", "2", "3", "4", "5");
	}

	private List<Integer> getBgRes() {
		return Lists.newArrayList(1, 2, 3, 4, 5);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	private void gotoNext() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 50);

	}

	/**
	 * finish() keeps the guide off the back stack once the loading screen opens; any exception is
	 * only printed.
	 */
	public void switchActivity() {
		try {
			startActivity(new Intent(context, Phone_Cle_LoadingActivity.class));
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	PackageInfo p;

	/**
	 * Builds an item per installed package with label, package name, source path and formatted
	 * file size, but adds to the result only the item whose package name equals this project's own
	 * package string.
	 */
	private ArrayList<Phone_Cle_RunningItem> loadInstalledApps(boolean includeSysApps) {

		ArrayList<Phone_Cle_RunningItem> res = new ArrayList<Phone_Cle_RunningItem>();

		PackageManager packageManager = getPackageManager();
		List<PackageInfo> packs = packageManager.getInstalledPackages(0);

		Phone_Cle_RunningItem ri = null;
		for (int i = 0; i < packs.size(); i++) {

			try {
				p = packs.get(i);
				File file = new File(p.applicationInfo.sourceDir);
				file.lastModified();

				ri = new Phone_Cle_RunningItem();
				ri.setLabel(p.applicationInfo.loadLabel(packageManager).toString());
				ri.setPak(p.packageName);
				ri.setInstallDir(p.applicationInfo.sourceDir);
				ri.setInstallSize(calculateSize(ri.getInstallDir()));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (p.packageName.equals("com.peldevik.speed.ram.booster.antivirus.securitycleaner")) {

				res.add(ri);

			}
		}
		return res;
	}

	/**
	 * Formats the file length with binary units; each threshold is a strict greater-than, so
	 * exactly 1,048,576 bytes falls to the KB branch and prints "1024.0 KB", while 5,242,880 bytes
	 * prints "5 MB". A path that does not exist returns "Bytes".
	 */
	private String calculateSize(String appLocation) {
		String s = null;
		double d = 0.0;
		double size;
		File file = new File(appLocation);
		if (file.exists()) {
			d = file.length();
			if (d > 1024.0 * 1024.0 * 1024.0) {
				size = d / (1024.0 * 1024.0 * 1024.0);
				s = "GB";
			} else if (d > 1024.0 * 1024.0) {
				size = d / (1024.0 * 1024.0);
				s = "MB";
			} else if (d > 1024.0) {
				size = d / 1024.0;
				s = "KB";

			} else {
				size = 0.0;
			}

			// For instance 1536 bytes becomes 1.5 and prints "1.5 KB".
			if (d <= 1024.0 * 1024.0) {
				// size of app will be KB so floating point
				return String.format(Locale.US, "%.1f %s", size, s);
			} else {
				// size of app will be MB, GB so only int
				return String.format(Locale.US, "%.0f %s", size, s);
			}
		} else {
			return "Bytes";
		}
	}

	/**
	 * Returns a new list sorted largest first by Phone_Cle_ItemSizeCompare, leaving the caller's
	 * list order untouched; the items themselves are shared because ArrayList.clone is shallow.
	 */
	public static ArrayList<Phone_Cle_RunningItem> sortbysize(ArrayList<Phone_Cle_RunningItem> processlist) {

		ArrayList<Phone_Cle_RunningItem> dupprocesslist = (ArrayList<Phone_Cle_RunningItem>) processlist.clone();
		Collections.sort(dupprocesslist, new Phone_Cle_ItemSizeCompare());
		return (ArrayList<Phone_Cle_RunningItem>) dupprocesslist.clone();
	}

	private class LoadIconsTask extends AsyncTask<Phone_Cle_RunningItem, Void, Void> {

		@Override
		public void onPreExecute() {

			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Phone_Cle_RunningItem... appInfos) {

			// The static map is swapped for an empty one before the loop, so a reader during the
			// run sees only the icons stored so far.
			icons = new HashMap<>();

			PackageManager pm = getApplicationContext().getPackageManager();
			for (Phone_Cle_RunningItem app : appInfos) {
				Drawable icon = null;
				String pkg = app.getPak();
				try {
					Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
					if (launchIntent != null) {
						icon = pm.getActivityIcon(launchIntent);
					}
				} catch (PackageManager.NameNotFoundException e) {
					// A lookup failure is logged, and the package is still stored with a null
					// icon.
					Log.e("ERROR", "Unable to find icon for package '" + pkg + "': " + e.getMessage());
				}
				icons.put(app.getPak(), icon);

			}
			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			if (checkVal == 2) {

				gotoNext();
			}
			checkVal = 1;
		}
	}

	/**
	 * Back skips the rest of the guide and goes to Phone_Cle_RamBooster, finishing this activity.
	 */
	@Override
	public void onBackPressed() {

		Intent intent = new Intent(Phone_Cle_MainActivity.this, Phone_Cle_RamBooster.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
