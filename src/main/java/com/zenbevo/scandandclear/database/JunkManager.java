package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.database.Cursor;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.scandandclear.model.CategoryItem;
import com.zenbevo.scandandclear.model.FileItem;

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

    public native void a();

    public native void a(List<FileItem> items);

    public native boolean a(long id);

    public native boolean a(long id, String remark, int type);

    public native boolean a(File file);

    public native boolean a(String path);
}
