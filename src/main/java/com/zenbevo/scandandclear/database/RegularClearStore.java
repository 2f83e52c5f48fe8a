/*
 * Stores the folders set for regular clearing, one row per path, with the date, file count and
 * size text of their last clear. open() must run before any other method, since it sets the
 * database they use. insert adds a folder with blank clear data, updateLastClear rewrites it by
 * path, delete removes a row by id and queryAll lists the rows.
 */
package com.zenbevo.scandandclear.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;

// Regular clear record data access object
public class RegularClearStore {
    private final Context context;
    private SQLiteDatabase database;
    private RegularClearDbHelper helper;

    final String createSql = "create table regular_clear_data " +
            "(_id integer primary key autoincrement, " +
            "clear_path text unique, " +
            "last_clear_date text not null, " +
            "last_clear_sum integer, " +
            "last_clear_mb text not null);";
    private final String dbName = "regular_clear_database";
    private final String tableName = "regular_clear_data";
    private final int dbVersion = 1;

    static {
        fixHelper.fixfunc(new int[]{4536, 4537, 4538, 4539, 4540});
    }

    public RegularClearStore(Context context) {
        this.context = context;
        helper = new RegularClearDbHelper(this, this.context);
    }

    /** Adds a folder with no clear yet; returns its row id, or -1 when the path is already there. */
    public long insert(String clearPath) {
        ContentValues values = new ContentValues();
        values.put("clear_path", clearPath);
        // Empty text rather than null, since both text columns are declared not null.
        values.put("last_clear_date", "");
        values.put("last_clear_sum", 0);
        values.put("last_clear_mb", "");
        return database.insert(tableName, null, values);
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public boolean delete(long id) {
        // True only when a row with that id existed.
        return database.delete(tableName, "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    /** Records the last clear of a folder: its date, the number of files and the size freed. */
    public boolean updateLastClear(String clearPath, String date, int sum, String mb) {
        ContentValues values = new ContentValues();
        values.put("last_clear_date", date);
        values.put("last_clear_sum", sum);
        values.put("last_clear_mb", mb);
        // Rows are matched by path; an unknown path changes nothing and gives false, with no row
        // added.
        return database.update(tableName, values, "clear_path = ?", new String[]{clearPath}) > 0;
    }

    public void close() {
        helper.close();
    }

    public Cursor queryAll() {
        // Ordered by the autoincrement id, which is the order the folders were added; the caller
        // closes the cursor.
        return database.query(tableName, null, null, null, null, null, "_id");
    }
}
