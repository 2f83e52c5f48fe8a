package com.zenbevo.scandandclear;

import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.ItemComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SearchResultLoadThread extends Thread {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5698, 1});
    }

    SearchResultLoadThread(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    /**
     * run() executes off the main thread after start(), so views must not be touched there.
     */
    @Override
    public void run() {
        // Reads the last result (the paths the search kept, one a line): files gone from storage leave it
        // for good; the rest are read again, kept when of the type shown (app.lastFileType: 1 pictures,
        // 2 music, 3 video, 4 documents, 5 installers, 0 all), sorted by the chosen order and handed to the
        // result handler.
        SharedPreferences prefs = activity.app.prefs;
        StringBuilder kept = new StringBuilder();
        List<FileItem> items = new ArrayList<FileItem>();
        for (String path : prefs.getString("Search_Result", "").split("\n")) {
            File file = new File(path);
            if (path.length() == 0 || !file.exists()) {
                continue;
            }
            kept.append(kept.length() == 0 ? "" : "\n").append(path);
            FileItem item = new FileItem();
            item.file = file;
            item.path = path;
            item.size = file.isDirectory() ? 0 : file.length();
            item.modifiedTime = file.lastModified();
            item.hidden = file.isHidden();
            String[] names = file.list();
            item.fileCount = names == null ? 0 : names.length;
            String name = file.getName().toLowerCase();
            String ext = "|" + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1)) + "|";
            item.fileType = "|jpg|jpeg|png|gif|bmp|webp|".contains(ext) ? 1
                    : "|mp3|wav|ogg|flac|aac|m4a|amr|wma|".contains(ext) ? 2
                    : "|mp4|3gp|avi|mkv|mov|flv|rmvb|wmv|".contains(ext) ? 3
                    : "|txt|doc|docx|xls|xlsx|ppt|pptx|pdf|".contains(ext) ? 4
                    : "|apk|".equals(ext) ? 5 : 0;
            if (activity.app.lastFileType == 0 || item.fileType == activity.app.lastFileType) {
                items.add(item);
            }
        }
        prefs.edit().putString("Search_Result", kept.toString()).commit();
        Collections.sort(items, new ItemComparator(activity.app.settings.sortType));
        activity.resultHandler.obtainMessage(0, items).sendToTarget();
    }
}
