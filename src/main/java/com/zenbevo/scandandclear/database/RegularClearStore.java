package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;

// Regular clear record data access object
public class RegularClearStore {
    private final Context context;
    private SQLiteDatabase database;
    private RegularClearDbHelper helper;

    /**
     * clear_path is unique, so each path keeps one record; date and size text are required.
     */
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
        // Only the helper is built here; no database is opened in the constructor.
        helper = new RegularClearDbHelper(this, this.context);
    }

    public native long a(String clearPath);

    public void a() {
        database = helper.getWritableDatabase();
    }

    public native boolean a(long id);

    public native void b();

    public native Cursor c();
}
