/*
 * Listener for "More" on the newest-file screen: it opens an action list titled with the chosen
 * file's name, with rename, delete and remark items and a properties button.
 */
package com.zenbevo.scandandclear;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class NewestFileListMenuClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{3029, 1});
    }

    /**
     * Read by the item and properties listeners built here.
     */
    final NewestFileListActivity activity;

    NewestFileListMenuClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // "More": the chosen file's actions.
        if (activity.selectedEntry == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The item order must match the indexes NewestFileListDialogClickListener1 checks.
        new AlertDialog.Builder(activity).setTitle(activity.selectedEntry.file.getName())
                .setItems(new String[]{"重命名", "删除", "备注"}, new NewestFileListDialogClickListener1(this))
                .setNeutralButton("属性", new NewestFileListDetailsClickListener(this)).show();
    }
}
