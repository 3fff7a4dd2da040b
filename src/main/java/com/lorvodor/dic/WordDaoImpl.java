/*
 * Implements the DAO over an SQLiteDatabase supplied by the caller; this class never opens or
 * closes it. Each read queries the qrbarcode table, reads the id and text columns by index, wraps
 * rows in QRMean objects and closes the cursor before returning.
 */
package com.lorvodor.dic;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class WordDaoImpl implements QRMeanDao {

    private SQLiteDatabase sqLiteDatabase;

    public WordDaoImpl(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    @Override
    public QRMean getWordById(int id) {

        // Matches rows whose id equals the argument, passed as a bound string parameter; the
        // trailing null is the row limit.
        Cursor cursor = sqLiteDatabase.query(
                Database.TBL_QRBARCODE,
                new String[]{
                        Database.COLUMN_ID,
                        Database.COL_QRBARCODE,
                       },
                Database.COLUMN_ID + " = ?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null,
                null
        );

        int idColumnIndex = cursor.getColumnIndex(Database.COLUMN_ID);
        int englishColumnIndex = cursor.getColumnIndex(Database.COL_QRBARCODE);

        QRMean word = null;

        // Only the first matching row is read; with no match the method returns null, so callers
        // must check for it.
        if(cursor.moveToNext()) {
            word = new QRMean(
                    cursor.getInt(idColumnIndex),
                    cursor.getString(englishColumnIndex)
            );
        }
        // Closing here releases the cursor on both the found and not-found paths.
        cursor.close();

        return word;
    }

    @Override
    public QRMean getWordByEnglishWordName(String english) {

        // Matches the text column exactly against the argument; if several rows share the text
        // only the first row the cursor yields is returned, and no match gives null.
        Cursor cursor = sqLiteDatabase.query(
                Database.TBL_QRBARCODE,
                new String[]{
                        Database.COLUMN_ID,
                        Database.COL_QRBARCODE
                },
                Database.COL_QRBARCODE + " = ?",
                new String[]{english},
                null,
                null,
                null
        );

        int idColumnIndex = cursor.getColumnIndex(Database.COLUMN_ID);
        int englishColumnIndex = cursor.getColumnIndex(Database.COL_QRBARCODE);
        QRMean word = null;

        if(cursor.moveToNext()) {
            word = new QRMean(
                    cursor.getInt(idColumnIndex),
                    cursor.getString(englishColumnIndex)
            );
        }
        cursor.close();

        return word;
    }



    @Override
    public List<QRMean> getFavoriteWordList() {

        // Null projection and selection return every column of every row, highest id first; an
        // empty table gives an empty list, not null.
        Cursor cursor = sqLiteDatabase.query(
                Database.TBL_QRBARCODE,
                null,
                null,
                null,
                null,
                null,
                Database.COLUMN_ID + " DESC"
        );

        List<QRMean> favoriteWordList = new ArrayList<QRMean>();

        int idColumnIndex = cursor.getColumnIndex(Database.COLUMN_ID);
        int englishColumnIndex = cursor.getColumnIndex(Database.COL_QRBARCODE);

        while(cursor.moveToNext()) {
            QRMean word = new QRMean(
                    cursor.getInt(idColumnIndex),
                    cursor.getString(englishColumnIndex)
            );
            favoriteWordList.add(word);

        }
        cursor.close();

        return favoriteWordList;
    }

    @Override
    public void insertWord(String word) {

        ContentValues contentValues = new ContentValues();
        // Only the text column is set; no id is supplied and the row id that insert returns is not
        // used.
        contentValues.put(Database.COL_QRBARCODE, word);
        sqLiteDatabase.insert(Database.TBL_QRBARCODE, null, contentValues);

    }


    @Override
    public void deleteWord(int id) {
        // Deletes every row with this id; an id with no row deletes nothing.
        sqLiteDatabase.delete(
                Database.TBL_QRBARCODE,
                Database.COLUMN_ID + " = ? ",
                new String[]{String.valueOf(id)}
        );
    }


}
