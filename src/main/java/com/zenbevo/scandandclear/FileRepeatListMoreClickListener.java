package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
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
    public void onClick(View view) {
        // The file's folder in the file browser.
        activity.menuDialog.dismiss();
        activity.startActivity(new Intent(activity, FileInfoMainActivity.class)
                .putExtra("path", activity.currentItem.file.getParent()));
    }
}
