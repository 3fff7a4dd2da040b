package com.lorvodor.ncview;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Fields shared between HomeActivity, its pages and the history list.
 */
public class Util {

    /**
     * Static, so any page reaches it; HomeFragment notifies it after a scan, so it must be set
     * first.
     */
    public static FragmentPagerAdapter pagerAdapter;

    public static ViewPager viewPager;

    /**
     * The text of the history row to show on HOME, while wordSelected is true.
     */
    public static String selectedWord;

    /**
     * HomeFragment reads and clears this when it shows its text.
     */
    public static boolean wordSelected;

}
