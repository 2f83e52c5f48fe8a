/*
 * Opens the regular-clear database at version 1 for RegularClearStore and creates its table from
 * the store's SQL.
 */
package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

class RegularClearDbHelper extends SQLiteOpenHelper
{
    final RegularClearStore owner;

    static {
        fixHelper.fixfunc(new int[]{4507, 4508});
    }

    RegularClearDbHelper(RegularClearStore store, Context context)
    {
        super(context, "regular_clear_database", null, 1);
        this.owner = store;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(owner.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        // Any version change drops the table and every stored folder with it, then rebuilds it
        // empty.
        db.execSQL("drop table if exists regular_clear_data");
        onCreate(db);
    }
}
