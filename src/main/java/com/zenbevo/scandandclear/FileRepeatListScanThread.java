package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Background thread that scans on behalf of the duplicate-file activity. It runs off the UI
 * thread.
 */
class FileRepeatListScanThread extends Thread {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6606, 1});
    }

    FileRepeatListScanThread(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // FileScanner walks the storage and groups its files; the screen's handler hears what 0 every
        // hundred files and what 1 with the groups.
        activity.app.fileScanner.findDuplicates(activity.handler);
    }
}
