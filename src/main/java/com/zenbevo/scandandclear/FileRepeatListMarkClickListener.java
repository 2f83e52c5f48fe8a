package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

import java.util.Collections;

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
        // Remarks: add or change the chosen file's remark; its row shows it.
        activity.menuDialog.dismiss();
        MainFileRemarkListActivity.showRemarkDialog(activity, Collections.singletonList(activity.currentItem),
                new Runnable() {
                    public void run() {
                        FileRepeatListMarkClickListener.this.activity.adapter.notifyDataSetChanged();
                    }
                });
    }
}
