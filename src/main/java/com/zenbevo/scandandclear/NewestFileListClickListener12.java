/*
 * Share-button listener of the newest-file screen: with no checked files it shows a toast asking
 * for a selection; otherwise it posts what R.id.btn_3 to the screen's uiHandler.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class NewestFileListClickListener12 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5069, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener12(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Share: the checked files go to the apps that take them.
        if (!NewestFileListActivity.hasCheckedFiles(activity)) {
            Toast.makeText(activity, "请先选择文件", Toast.LENGTH_SHORT).show();
        } else {
            activity.uiHandler.sendEmptyMessage(R.id.btn_3);
        }
    }
}
