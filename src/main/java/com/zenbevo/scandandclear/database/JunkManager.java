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
    public List<AppSummary> regularFolders;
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
        loadFilePaths();
        openRegularClear();
        openRemarks();
    }

    /** The row id of the remark on the path key, or -1. */
    private int findRemarkId(String key) {
        int id = -1;
        Cursor cursor = remarkStore.queryAll();
        while (id < 0 && cursor.moveToNext()) {
            if (key.equals(cursor.getString(cursor.getColumnIndex("file_path")))) {
                id = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        }
        cursor.close();
        return id;
    }

    /** Loads the known app folders and their names. */
    private void loadFilePaths() {
        fileStore = new FilePathStore(context);
        nameMap = new HashMap<String, String>();
        paths = new ArrayList<String>();
        Cursor cursor = fileStore.queryAll();
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(fileStore.pathColumn));
            nameMap.put(path, cursor.getString(cursor.getColumnIndex(fileStore.nameColumn)));
            paths.add(path);
        }
        cursor.close();
    }

    private void openRegularClear() {
        regularStore = new RegularClearStore(context);
        regularStore.open();
        regularFolders = new ArrayList<AppSummary>();
    }

    private void openRemarks() {
        remarkStore = new FileRemarkStore(context);
        remarkStore.open();
        categories = new ArrayList<CategoryItem>();
    }

    /**
     * Remarks of files: the text goes to FileItem.remark and the tag (1 red, 2 green, 3 blue, 4 plain) to
     * FileItem.state. With remark not null it is saved with tag for every item,
     * added or changed; an empty one is refused. With remark null the items get the remarks the database
     * holds, and an empty list is filled with every remarked file. Returns the items saved, or read with
     * a remark.
     */
    public int applyRemarks(List<FileItem> items, String remark, int tag) {
        int count = 0;
        if (remark != null) {
            for (FileItem item : items) {
                int id = findRemarkId(item.file.getPath());
                if (id < 0 ? remarkStore.insert(item.file.getPath(), remark, tag) != -1 : updateRemark(id, remark, tag)) {
                    item.remark = remark;
                    item.state = tag;
                    count++;
                }
            }
            return count;
        }
        boolean all = items.isEmpty();
        HashMap<String, FileItem> byPath = new HashMap<String, FileItem>();
        for (FileItem item : items) {
            item.remark = "";
            item.state = 0;
            byPath.put(item.file.getPath(), item);
        }
        Cursor cursor = remarkStore.queryAll();
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex("file_path"));
            FileItem item = byPath.get(path);
            if (item == null && all) {
                item = new FileItem();
                item.path = path;
                item.file = new File(path);
                items.add(item);
            }
            if (item != null) {
                item.remark = cursor.getString(cursor.getColumnIndex("remark_text"));
                item.state = cursor.getInt(cursor.getColumnIndex("remark_tag"));
                count++;
            }
        }
        cursor.close();
        return count;
    }

    /** Reloads the folders set for regular clearing from the store into regularFolders. */
    public void loadRegularFolders() {
        regularFolders.clear();
        Cursor cursor = regularStore.queryAll();
        while (cursor.moveToNext()) {
            AppSummary item = new AppSummary();
            item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            item.setPath(cursor.getString(cursor.getColumnIndex("clear_path")));
            item.setLastClearDate(cursor.getString(cursor.getColumnIndex("last_clear_date")));
            item.setLastClearCount(cursor.getInt(cursor.getColumnIndex("last_clear_sum")));
            item.setLastClearSize(cursor.getString(cursor.getColumnIndex("last_clear_mb")));
            regularFolders.add(item);
        }
        cursor.close();
    }

    /** Records a clear of the given regular-clear folders: today's date, clearCount and size. */
    public void recordClear(List<FileItem> items) {
        String date = DateFormatter.format(System.currentTimeMillis());
        for (FileItem item : items) {
            regularStore.updateLastClear(item.path, date, item.clearCount, Formatter.formatFileSize(context, item.size));
        }
        loadRegularFolders();
    }

    /** Takes a folder out of regular clearing by its row id. */
    public boolean removeRegularFolder(long id) {
        boolean removed = regularStore.delete(id);
        loadRegularFolders();
        return removed;
    }

    /** Changes the remark of the row id; an empty one is refused. */
    public boolean updateRemark(long id, String remark, int tag) {
        return remarkStore.update(id, remark, tag);
    }

    /** Deletes the remark of the file; false when it has none. */
    public boolean deleteRemark(File file) {
        int id = findRemarkId(file.getPath());
        return id >= 0 && remarkStore.delete(id);
    }

    /** Sets a folder for regular clearing; false when it is already set. */
    public boolean addRegularFolder(String path) {
        boolean added = regularStore.insert(path) != -1;
        loadRegularFolders();
        return added;
    }
}
