package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListScanClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1046, 1});
    }

    FileRepeatListScanClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    /**
     * startScan ignores the click while a scan or regrouping runs, so repeated taps start nothing
     * new.
     */
    @Override
    public void onClick(View view) {
        // Start, or find again: scans the storage for duplicates.
        activity.startScan();
    }
}
