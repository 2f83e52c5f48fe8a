/*
 * Opens the known-folder database at version 1 for FilePathStore and creates its table on first
 * open.
 */
package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

class FilePathDbHelper extends SQLiteOpenHelper
{
    final FilePathStore owner;

    static {
        fixHelper.fixfunc(new int[]{4617, 4618});
    }

    FilePathDbHelper(FilePathStore store, Context context)
    {
        super(context, "file_path_1", null, 1);
        this.owner = store;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The unique path lets each folder be stored once; inserting it again fails.
        sqLiteDatabase.execSQL("create table file_path (_id integer primary key autoincrement, "
                + "path text unique, name text, dir_name text);");
    }

    /**
     * There is nothing to do while the version stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
    }
}
