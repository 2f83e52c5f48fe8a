/*
 * Opens the remark database at version 2 for FileRemarkStore. It creates the table from the
 * store's SQL and adds the tag column to version-1 files.
 */
package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

class FileRemarkDbHelper extends SQLiteOpenHelper {
    final FileRemarkStore owner;

    static {
        fixHelper.fixfunc(new int[]{4466, 4467});
    }

    FileRemarkDbHelper(FileRemarkStore store, Context context) {
        super(context, "file_remark_database", null, 2);
        this.owner = store;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // createSql is a field initializer of the store, so it is already set when the store's
        // constructor builds this helper.
        sqLiteDatabase.execSQL(owner.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 kept remarks without a colour tag; its remarks stay, untagged.
        if (oldVersion < 2) {
            db.execSQL("alter table file_remark_data add column remark_tag integer");
        }
    }
}
