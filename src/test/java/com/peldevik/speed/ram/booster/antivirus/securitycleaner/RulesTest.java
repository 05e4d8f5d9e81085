/*
 * Checks sortbysize on running items: the result runs from largest size to smallest and keeps both
 * equal sizes, while the list passed in keeps its own order.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulesTest {

    @Test
    public void sortBySizePutsTheLargestFirstAndLeavesTheListAsItWas() {
        ArrayList<Phone_Cle_RunningItem> items = new ArrayList<>();
        for (int size : new int[]{5, 20, 5, 10}) {
            Phone_Cle_RunningItem item = new Phone_Cle_RunningItem();
            item.setSize(size);
            items.add(item);
        }
        List<Integer> sorted = new ArrayList<>();
        for (Phone_Cle_RunningItem item : Phone_Cle_MainActivity.sortbysize(items)) {
            sorted.add(item.getS());
        }
        assertEquals(Arrays.asList(20, 10, 5, 5), sorted);
        // items.get(1) was built with size 20 and still reads 20, so the call did not reorder the
        // input list in place.
        assertEquals(20, items.get(1).getS());
    }
}
