/*
 * Plain data holder for one app in the lists: label, package, install directory and size text,
 * process id, memory size, icon and a selection flag that the list toggles.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.graphics.drawable.Drawable;

/**
 * One app in the lists: size is the total PSS in kB; every item starts out selected.
 */
public class Phone_Cle_RunningItem {
	/**
	 * installSize has a setter but no getter here.
	 */
	private String label, pak, installDir, installSize;
	private int pid, size;
	private Drawable icon;
	private boolean selected = true;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getPak() {
		return pak;
	}

	public void setPak(String pak) {
		this.pak = pak;
	}

	public String getInstallDir() {
		return installDir;
	}

	public void setInstallDir(String installDir) {
		this.installDir = installDir;
	}

	public void setInstallSize(String installSize) {
		this.installSize = installSize;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public int getSize() {
		return size;
	}

	/**
	 * Returns the same field as getSize.
	 */
	public int getS() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
