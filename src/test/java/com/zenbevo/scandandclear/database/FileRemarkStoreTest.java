package com.zenbevo.scandandclear.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.model.FileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileRemarkStoreTest {

    @Test
    public void onePerPathAndNoEmptyRemark() {
        FileRemarkStore store = new FileRemarkStore(RuntimeEnvironment.getApplication());
        store.open();
        // A path holds one remark. A second insert for it returns -1, and so does a blank remark
        // for a new path.
        long id = store.insert("/sdcard/a.txt", "一", 1);
        assertTrue(id > 0);
        assertEquals(-1, store.insert("/sdcard/a.txt", "二", 2));
        assertEquals(-1, store.insert("/sdcard/b.txt", " ", 2));
        // update refuses an empty remark and returns false.
        assertFalse(store.update(id, "", 3));
        store.close();

        // Through JunkManager a second remark on a path changes the first; an empty one saves nothing.
        JunkManager manager = ((SDApplication) RuntimeEnvironment.getApplication()).junkManager;
        FileItem item = new FileItem();
        item.file = new File("/sdcard/a.txt");
        assertEquals(1, manager.applyRemarks(Arrays.asList(item), "三", 3));
        assertEquals(0, manager.applyRemarks(Arrays.asList(item), "", 2));
        List<FileItem> all = new ArrayList<FileItem>();
        // A null remark with an empty list reads back instead: the list gets the single stored
        // row, which holds the last text and tag 3.
        assertEquals(1, manager.applyRemarks(all, null, 0));
        assertEquals("三", all.get(0).remark);
        assertEquals(3, all.get(0).state);
    }

    @Test
    public void upgradeFromVersion1KeepsTheRemarks() {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting first keeps an earlier test's database, already at the new schema, from
        // skipping the upgrade.
        context.deleteDatabase("file_remark_database");
        SQLiteDatabase old = context.openOrCreateDatabase("file_remark_database", 0, null);
        // Version-1 layout: the same table without the remark_tag column.
        old.execSQL("create table file_remark_data (_id integer primary key autoincrement, "
                + "file_path text unique, remark_text text not null)");
        old.execSQL("insert into file_remark_data (file_path, remark_text) values ('/sdcard/old.txt', '旧')");
        old.setVersion(1);
        old.close();

        FileRemarkStore store = new FileRemarkStore(context);
        store.open();
        assertTrue(store.insert("/sdcard/new.txt", "新", 2) > 0);
        Cursor cursor = store.queryAll();
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("旧", cursor.getString(cursor.getColumnIndex("remark_text")));
        // Rows from before the upgrade get tag 0, and the old remark survives, so the upgrade
        // keeps the table rather than recreating it.
        assertEquals(0, cursor.getInt(cursor.getColumnIndex("remark_tag")));
        cursor.moveToNext();
        assertEquals(2, cursor.getInt(cursor.getColumnIndex("remark_tag")));
        cursor.close();
        store.close();
    }
}
