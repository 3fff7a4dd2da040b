/*
 * Robolectric tests of HomeActivity's pager and tab strip. The activity must start on HOME with
 * two equal-width tabs titled from the pager adapter. A tab tap must move both the pager and the
 * selected flag, and a back press must finish the activity.
 */
package com.lorvodor.ncqrbarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnHomeAndTabsSelectPages() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.sliding_tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);

        assertEquals(2, tabs.getChildCount());
        assertEquals("HOME", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("HISTORY", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Equal widths follow from adding each tab with width 0 and weight 1, as
        // MySlidingTabLayoutStyle does when distributeEvenly is set.
        assertEquals(tabs.getChildAt(0).getWidth(), tabs.getChildAt(1).getWidth());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        // The click calls setCurrentItem, whose page-change callback runs select, so the flags
        // have moved by the next line without idling the looper.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void backPressClosesTheActivity() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

}
