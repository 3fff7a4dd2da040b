/*
 * Names the SQLite database file, its one table and two columns, used by the DAO's queries.
 */
package com.lorvodor.dic;

/**
 * Database.
 */
public class Database {

    public static final String DATABASE_NAME = "tbl_qrbarcode.db";

    public static final String TBL_QRBARCODE = "qrbarcode";


    public static final String COLUMN_ID = "id";

    public static final String COL_QRBARCODE = "qrbarcode";

}
