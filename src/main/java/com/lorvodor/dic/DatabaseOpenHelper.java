/*
 * Gives the app its SQLite database: the framework calls onCreate only when no database exists
 * yet, and the one table made there stores each code as text under an integer id.
 */
package com.lorvodor.dic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of stored codes, creating its table on first use.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, Database.DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes the id SQLite's rowid, so an insert that leaves it out gets a
        // new, higher id.
        db.execSQL("CREATE TABLE " + Database.TBL_QRBARCODE + " ("
                + Database.COLUMN_ID + " INTEGER PRIMARY KEY, "
                + Database.COL_QRBARCODE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
