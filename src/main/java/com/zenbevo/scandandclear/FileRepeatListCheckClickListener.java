package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListCheckClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6057, 1});
    }

    FileRepeatListCheckClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The select popup: its rules check the copies; the choice comes back to the screen's handler.
        activity.selectPopup.showPopup(activity.handler);
    }
}
