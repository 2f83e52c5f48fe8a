package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Background thread that clears on behalf of the duplicate-file activity. It runs off the UI
 * thread.
 */
class FileRepeatListRegroupThread extends Thread {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6478, 1});
    }

    FileRepeatListRegroupThread(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs off the UI thread. The work goes back only through activity.handler, and no view is
     * touched here.
     */
    @Override
    public void run() {
        // FileScanner groups the files shown again and sorts the groups; the screen's handler hears
        // what 2 with them.
        activity.app.fileScanner.regroup(activity.handler);
    }
}
