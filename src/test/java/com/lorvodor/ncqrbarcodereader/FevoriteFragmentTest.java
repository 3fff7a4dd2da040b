/*
 * Robolectric tests of the history page and the DAO behind it. start stores words, opens
 * HomeActivity, moves the pager to the history page and idles the main looper, so the page's
 * ListView exists. rows reads the text shown in each row and stored reads what the DAO returns, so
 * a test can compare screen and database. The last two tests check the DAO's lookups and that each
 * query's cursor gets closed.
 */
package com.lorvodor.ncqrbarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvodor.dic.Configuration;
import com.lorvodor.dic.DatabaseOpenHelper;
import com.lorvodor.dic.QRMean;
import com.lorvodor.dic.WordDaoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FevoriteFragmentTest {

    /**
     * Built before any test body runs, through the same helper and database name the activity
     * uses, so words inserted here are what the page reads.
     */
    private final WordDaoImpl dao =
            new WordDaoImpl(new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase());

    private HomeActivity activity;

    private ListView list;

    private void start(String... words) {
        for (String word : words) {
            dao.insertWord(word);
        }
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Runs pending main-thread work, so the history page's view is built before list is looked
        // up.
        shadowOf(activity.getMainLooper()).idle();
        list = activity.findViewById(R.id.list);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.english)).getText().toString());
        }
        return rows;
    }

    private List<String> stored() {
        List<String> stored = new ArrayList<String>();
        for (QRMean word : dao.getFavoriteWordList()) {
            stored.add(word.getQRMean());
        }
        return stored;
    }

    @Test
    public void listsNewestFirst() {
        start("A", "B", "C");
        // A, B and C were inserted in that order; the list shows the last inserted first.
        assertEquals(List.of("C", "B", "A"), rows());
    }

    @Test
    public void listsAtMostTheCap() {
        // One more word than the cap: with a cap of 3 the words are W0 to W3.
        String[] words = new String[Configuration.MAX_DISPLAYABLE_FAVORITE_WORDS + 1];
        for (int i = 0; i < words.length; i++) {
            words[i] = "W" + i;
        }
        start(words);
        assertEquals(Configuration.MAX_DISPLAYABLE_FAVORITE_WORDS, list.getAdapter().getCount());
        // The newest, W(cap), heads the list, so the one left out is W0, the oldest.
        assertEquals("W" + Configuration.MAX_DISPLAYABLE_FAVORITE_WORDS, rows().get(0));
    }

    @Test
    public void tappingARowShowsItOnHome() {
        start("A", "B", "C");
        // Child 1 is B in the order C, B, A.
        list.getChildAt(1).findViewById(R.id.wordContainer).performClick();
        shadowOf(activity.getMainLooper()).idle();

        // HOME gets the text through showText, which copies Util.selectedWord while
        // Util.wordSelected is set.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("B", ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void removingARowDeletesIt() {
        start("A", "B", "C");
        // Child 2 is A, the oldest; both the row and the stored entry must go.
        list.getChildAt(2).findViewById(R.id.remove).performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(List.of("C", "B"), rows());
        assertEquals(List.of("C", "B"), stored());
    }

    @Test
    public void daoFindsStoredEntriesAndNullOtherwise() {
        dao.insertWord("A");
        dao.insertWord("B");

        // The entry found by its text gives an id, which must lead back to the same entry.
        QRMean b = dao.getWordByEnglishWordName("B");
        assertEquals("B", b.getQRMean());
        assertEquals("B", dao.getWordById(b.getId()).getQRMean());
        assertNull(dao.getWordByEnglishWordName("Z"));
        // B is the last insert here, so under rowid assignment no row has an id one above it.
        assertNull(dao.getWordById(b.getId() + 1));
    }

    @Test
    public void daoClosesEveryCursor() {
        List<Cursor> cursors = new ArrayList<Cursor>();
        // SQLiteDatabase.create makes an in-memory database; the factory records each cursor it
        // makes so the test can check them afterwards.
        SQLiteDatabase db = SQLiteDatabase.create((d, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        });
        // onCreate is called directly to make the table in this in-memory database.
        new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).onCreate(db);
        WordDaoImpl dbDao = new WordDaoImpl(db);
        dbDao.insertWord("A");
        dbDao.getWordById(dbDao.getWordByEnglishWordName("A").getId());
        dbDao.getFavoriteWordList();

        // Three queries make cursors: the lookup by text, the lookup by id and the list;
        // insertWord makes none.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

}
