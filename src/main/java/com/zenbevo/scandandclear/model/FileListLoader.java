package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads file items for a path and filter.
 */
public class FileListLoader
{
    static {
        fixHelper.fixfunc(new int[]{6765, 1});
    }

    public List<FileItem> load(String path, String filter, SDApplication app) {
        // The entries of the folder at path whose names contain filter, case aside (an empty filter takes
        // every entry); hidden ones only while the app shows hidden files. A folder's fileCount is the
        // number of its entries.
        List<FileItem> items = new ArrayList<FileItem>();
        File[] files = new File(path).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (!files[i].getName().toLowerCase().contains(filter.toLowerCase())
                    || files[i].isHidden() && !app.settings.showHideFile) {
                continue;
            }
            FileItem item = new FileItem();
            item.file = files[i];
            item.path = files[i].getPath();
            item.size = files[i].isDirectory() ? 0 : files[i].length();
            item.modifiedTime = files[i].lastModified();
            item.hidden = files[i].isHidden();
            String[] names = files[i].list();
            item.fileCount = names == null ? 0 : names.length;
            items.add(item);
        }
        return items;
    }
}
