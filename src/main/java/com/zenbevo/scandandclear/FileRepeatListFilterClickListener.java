package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListFilterClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6090, 1});
    }

    FileRepeatListFilterClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The folders left out of scans; the next scan leaves them out.
        activity.startActivity(new Intent(activity, SetNotScanFolderActivity.class));
    }
}
