package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;

// User remark data access object
public class FileRemarkStore {
    private final Context context;
    private SQLiteDatabase database;
    private FileRemarkDbHelper helper;

    /**
     * _id autoincrements, file_path is unique so one remark per path, and remark_text cannot be
     * null.
     */
    final String createSql = "create table file_remark_data " +
            "(_id integer primary key autoincrement, " +
            "file_path text unique, " +
            "remark_text text not null, " +
            "remark_tag integer);";
    private final String dbName = "file_remark_database";
    private final String tableName = "file_remark_data";
    /**
     * Version 2 matches FileRemarkDbHelper; raising it calls onUpgrade on existing installs.
     */
    private final int dbVersion = 2;
    /**
     * Starts false; the constructor does not open the database.
     */
    public boolean ready = false;

    static {
        fixHelper.fixfunc(new int[]{4477, 4478, 4479, 4480, 4481, 4482});
    }

    public FileRemarkStore(Context context) {
        this.context = context;
        helper = new FileRemarkDbHelper(this, this.context);
    }

    public native long a(String filePath, String remarkText, int remarkTag);

    public void a() {
        database = helper.getWritableDatabase();
        ready = true;
    }

    public native boolean a(long id);

    public native boolean a(long id, String newText, int newTag);

    public native void b();

    public native Cursor c();
}
