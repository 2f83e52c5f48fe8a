/*
 * Delete-button listener of the newest-file screen: it checks for checked files, then for running
 * work, before posting what R.id.btn_1 to uiHandler.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class NewestFileListClickListener7 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5280, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener7(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delete: the checked files go to DeleteFileDialog through the screen's handler.
        if (!NewestFileListActivity.hasCheckedFiles(activity)) {
            Toast.makeText(activity, "请先选择文件", Toast.LENGTH_SHORT).show();
        } else if (!NewestFileListActivity.isBusy(activity)) {
            // The toast test comes first, so the toast shows even while the screen is busy; a busy
            // screen with checked files ignores the click without a word.
            activity.uiHandler.sendEmptyMessage(R.id.btn_1);
        }
    }
}
