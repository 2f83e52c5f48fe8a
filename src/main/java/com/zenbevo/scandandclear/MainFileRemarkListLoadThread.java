package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader thread for the remark list. It carries an index that is fixed when the thread is built
 * and runs off the UI thread.
 */
class MainFileRemarkListLoadThread extends Thread {
    final MainFileRemarkListActivity activity;
    private final int index;

    static {
        fixHelper.fixfunc(new int[]{7278, 1});
    }

    MainFileRemarkListLoadThread(MainFileRemarkListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // Every remark with its file's size and time (a file that is gone keeps 0 and -1), sorted, to
        // the handler; index is the row to show from.
        List<FileItem> items = new ArrayList<FileItem>();
        activity.app.junkManager.applyRemarks(items, null, 0);
        for (FileItem item : items) {
            if (item.file.exists()) {
                item.size = item.file.length();
                item.modifiedTime = item.file.lastModified();
            }
        }
        activity.sortItems(items);
        activity.handler.obtainMessage(1, index, 0, items).sendToTarget();
    }
}
