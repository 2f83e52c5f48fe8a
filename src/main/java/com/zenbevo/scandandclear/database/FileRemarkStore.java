package com.zenbevo.scandandclear.database;

import android.content.ContentValues;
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

    /**
     * Adds a remark; -1 when the text is empty or the path has a remark already.
     */
    public long insert(String filePath, String remarkText, int remarkTag) {
        if (remarkText == null || remarkText.trim().length() == 0) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("file_path", filePath);
        values.put("remark_text", remarkText);
        values.put("remark_tag", remarkTag);
        return database.insert(tableName, null, values);
    }

    public void open() {
        database = helper.getWritableDatabase();
        ready = true;
    }

    /** Deletes the remark of the row id. */
    public boolean delete(long id) {
        return database.delete(tableName, "_id=?", new String[]{String.valueOf(id)}) > 0;
    }

    /** Changes the text and tag of the row id; an empty text is refused. */
    public boolean update(long id, String newText, int newTag) {
        if (newText == null || newText.trim().length() == 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("remark_text", newText);
        values.put("remark_tag", newTag);
        return database.update(tableName, values, "_id=?", new String[]{String.valueOf(id)}) > 0;
    }

    public void close() {
        helper.close();
        ready = false;
    }

    /** Every remark, oldest first: _id, file_path, remark_text, remark_tag. */
    public Cursor queryAll() {
        return database.query(tableName, null, null, null, null, null, "_id");
    }
}
