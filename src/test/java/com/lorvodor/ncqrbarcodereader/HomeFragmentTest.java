/*
 * Robolectric tests of the scan path on HOME. scan taps the scan button and checks that the
 * started intent targets ZBarScannerActivity. It then delivers the given result code and data as
 * that request's result and idles the main looper, so the pages rebuild after
 * notifyDataSetChanged. The checks then read HOME's text, the stored list through a new DAO, and
 * the history ListView.
 */
package com.lorvodor.ncqrbarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dm.zbar.android.scanner.ZBarConstants;
import com.dm.zbar.android.scanner.ZBarScannerActivity;
import com.lorvodor.dic.DatabaseOpenHelper;
import com.lorvodor.dic.WordDaoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private void scan(int resultCode, Intent data) {
        activity.findViewById(R.id.scan).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ZBarScannerActivity.class.getName(), started.getComponent().getClassName());
        // Hands the result back for the intent the fragment started, so
        // HomeFragment.onActivityResult sees its own request code.
        shadow.receiveResult(started, resultCode, data);
        shadowOf(activity.getMainLooper()).idle();
    }

    private String homeText() {
        return ((TextView) activity.findViewById(R.id.text)).getText().toString();
    }

    private int historyCount() {
        return ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
    }

    private WordDaoImpl dao() {
        return new WordDaoImpl(new DatabaseOpenHelper(activity).getWritableDatabase());
    }

    @Test
    public void scannedTextShowsOnHomeAndInHistory() {
        scan(Activity.RESULT_OK, new Intent().putExtra(ZBarConstants.SCAN_RESULT, "HELLO-1"));

        assertEquals("HELLO-1", homeText());
        assertEquals("HELLO-1", dao().getFavoriteWordList().get(0).getQRMean());
        assertEquals(1, historyCount());
        // With HELLO-1 the only entry, R.id.english in the activity is the one history row's text.
        assertEquals("HELLO-1", ((TextView) activity.findViewById(R.id.english)).getText().toString());
    }

    @Test
    public void cancelledScanChangesNothing() {
        // onActivityResult ignores RESULT_CANCELED before touching the null data, so nothing is
        // stored and HOME keeps its empty text.
        scan(Activity.RESULT_CANCELED, null);

        assertEquals("", homeText());
        assertTrue(dao().getFavoriteWordList().isEmpty());
        assertEquals(0, historyCount());
    }

}
