package com.lorvodor.ncview;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Fields shared between HomeActivity, its pages and the history list.
 */
public class Util {

    public static FragmentPagerAdapter fadt;

    public static ViewPager vobj;

    /**
     * The text of the history row to show on HOME, while ebool is true.
     */
    public static String eword;

    public static boolean ebool;

}
