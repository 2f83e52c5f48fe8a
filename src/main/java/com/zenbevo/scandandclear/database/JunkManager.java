package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.Cursor;
import android.text.format.Formatter;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.scandandclear.model.CategoryItem;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.DateFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Clean item manager
public class JunkManager
{
    public List<AppSummary> appItems;
    public HashMap<String, String> nameMap;
    public List<CategoryItem> categories;
    public List<String> paths;
    private FilePathStore fileStore;
    private RegularClearStore regularStore;
    private FileRemarkStore remarkStore;
    private SDApplication app;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{4574, 4575, 4576, 4577, 4578, 4579, 4580, 4581, 4582, 4583, 4584});
    }

    public JunkManager(SDApplication appContext)
    {
        this.app = appContext;
        // Keeps the application context rather than the caller's.
        context = appContext.getApplicationContext();

        // Initialize in specific order
        b();
        c();
        d();
    }

    private native int b(String key);

    /** Loads the known app folders and their names. */
    private void b() {
        fileStore = new FilePathStore(context);
        nameMap = new HashMap<String, String>();
        paths = new ArrayList<String>();
        Cursor cursor = fileStore.c();
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(fileStore.pathColumn));
            nameMap.put(path, cursor.getString(cursor.getColumnIndex(fileStore.nameColumn)));
            paths.add(path);
        }
        cursor.close();
    }

    private void c() {
        regularStore = new RegularClearStore(context);
        regularStore.a();
        appItems = new ArrayList<AppSummary>();
    }

    private void d() {
        remarkStore = new FileRemarkStore(context);
        remarkStore.a();
        categories = new ArrayList<CategoryItem>();
    }

    public native int a(List<FileItem> items, String keyword, int minSize);

    /** Reloads the folders set for regular clearing from the store into appItems. */
    public void a() {
        appItems.clear();
        Cursor cursor = regularStore.c();
        while (cursor.moveToNext()) {
            AppSummary item = new AppSummary();
            item.a(cursor.getLong(cursor.getColumnIndex("_id")));
            item.a(cursor.getString(cursor.getColumnIndex("clear_path")));
            item.c(cursor.getString(cursor.getColumnIndex("last_clear_date")));
            item.a(cursor.getInt(cursor.getColumnIndex("last_clear_sum")));
            item.b(cursor.getString(cursor.getColumnIndex("last_clear_mb")));
            appItems.add(item);
        }
        cursor.close();
    }

    /** Records a clear of the given regular-clear folders: today's date, clearCount and size. */
    public void a(List<FileItem> items) {
        String date = DateFormatter.format(System.currentTimeMillis());
        for (FileItem item : items) {
            regularStore.a(item.path, date, item.clearCount, Formatter.formatFileSize(context, item.size));
        }
        a();
    }

    /** Takes a folder out of regular clearing by its row id. */
    public boolean a(long id) {
        boolean removed = regularStore.a(id);
        a();
        return removed;
    }

    public native boolean a(long id, String remark, int type);

    public native boolean a(File file);

    /** Sets a folder for regular clearing; false when it is already set. */
    public boolean a(String path) {
        boolean added = regularStore.a(path) != -1;
        a();
        return added;
    }
}
