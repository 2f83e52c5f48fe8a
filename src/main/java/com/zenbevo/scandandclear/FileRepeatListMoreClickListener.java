package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body is native.
 */
class FileRepeatListMoreClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6027, 1});
    }

    FileRepeatListMoreClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
