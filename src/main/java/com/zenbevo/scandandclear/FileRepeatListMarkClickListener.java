package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListMarkClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6342, 1});
    }

    FileRepeatListMarkClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Remarks: the remark screen (no remark dialog for one file exists yet).
        activity.menuDialog.dismiss();
        activity.startActivity(new Intent(activity, MainFileRemarkListActivity.class));
    }
}
