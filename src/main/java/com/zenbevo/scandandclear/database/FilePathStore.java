/*
 * Keeps the table of known app folders, each a relative path with a display name and a folder
 * name. The constructor builds the helper, opens the database writable and seeds three rows when
 * the table is empty. JunkManager then reads every row through queryAll, and isKnownFolder checks
 * one path. Once close() has run, queries fail until open() is called again.
 */
package com.zenbevo.scandandclear.database;

import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

// User file name and path mapping table
public class FilePathStore
{
    private SDApplication app;
    private final Context context;
    private SQLiteDatabase database;
    private FilePathDbHelper helper;

    public final String pathColumn = "path";
    public final String nameColumn = "name";
    private final String dbName = "file_path_1";
    private final String dirColumn = "dir_name";
    private final int dbVersion = 1;

    static {
        fixHelper.fixfunc(new int[]{4652, 4653, 4654, 4655, 4656});
    }

    public FilePathStore(Context context)
    {
        this.context = context;
        this.app = (SDApplication)context.getApplicationContext();
        // Helper is built before open() and fillDefaults() run, since they may use it.
        helper = new FilePathDbHelper(this, this.context);
        open();
        fillDefaults();
    }

    /** Fills the table with the known app folders the first time it is opened. */
    private void fillDefaults() {
        // Seeding only an empty table keeps a reopen from adding the rows again.
        if (DatabaseUtils.queryNumEntries(database, "file_path") > 0) {
            return;
        }
        String[][] rows = {{"tencent/MobileQQ", "QQ", "qq"}, {"tencent/MicroMsg", "微信", "weixin"},
                {"sina/weibo", "微博", "weibo"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put(pathColumn, row[0]);
            values.put(nameColumn, row[1]);
            values.put(dirColumn, row[2]);
            database.insert("file_path", null, values);
        }
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    /** Whether path is one of the known app folders. */
    public boolean isKnownFolder(String path) {
        // Matches the stored text exactly, so a stored relative path is found but an absolute path
        // to the same folder is not.
        Cursor cursor = database.query("file_path", null, pathColumn + "=?", new String[]{path}, null, null, null);
        // moveToFirst is true only when at least one row matched.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void close() {
        helper.close();
    }

    /**
     * The caller closes the returned cursor, as JunkManager.loadFilePaths does.
     */
    public Cursor queryAll() {
        return database.query("file_path", null, null, null, null, null, null);
    }
}
