package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader thread for the remark list. It carries a row position that is fixed when the thread is built
 * and runs off the UI thread.
 */
class MainFileRemarkListLoadThread extends Thread {
    final MainFileRemarkListActivity activity;
    private final int position;

    static {
        fixHelper.fixfunc(new int[]{7278, 1});
    }

    MainFileRemarkListLoadThread(MainFileRemarkListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Every remark with its file's size and time (a file that is gone keeps 0 and -1), sorted, to
        // the handler; position is the row to show from.
        List<FileItem> items = new ArrayList<FileItem>();
        activity.app.junkManager.applyRemarks(items, null, 0);
        for (FileItem item : items) {
            if (item.file.exists()) {
                item.size = item.file.length();
                item.modifiedTime = item.file.lastModified();
            }
        }
        activity.sortItems(items);
        activity.handler.obtainMessage(1, position, 0, items).sendToTarget();
    }
}
