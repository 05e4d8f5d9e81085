/*
 * Orders running items by size, largest first: a bigger getS() value sorts earlier, and equal
 * values compare as 0.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import java.util.Comparator;

public class Phone_Cle_ItemSizeCompare implements Comparator<Phone_Cle_RunningItem> {

	@Override
	public int compare(Phone_Cle_RunningItem item, Phone_Cle_RunningItem another) {

		if (item.getS() == another.getS()) {
			return 0;
		} else if (item.getS() < another.getS()) {
			return 1;
		} else {
			return -1;
		}
	}
}
