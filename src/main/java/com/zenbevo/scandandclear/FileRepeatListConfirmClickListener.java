package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListConfirmClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6567, 1});
    }

    FileRepeatListConfirmClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The warning confirmed: the checked files go to DeleteFileDialog though a group keeps no copy.
        activity.warnDialog.dismiss();
        activity.deleteChecked(true);
    }
}
