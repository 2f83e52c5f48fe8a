/*
 * Puts the chosen file's path on the system clipboard under the label "path" and confirms with a
 * toast, or asks for a file when none is chosen.
 */
package com.zenbevo.scandandclear;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class NewestFileListClickListener16 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2725, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener16(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the chosen file's path.
        if (activity.selectedEntry == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                    ClipData.newPlainText("path", activity.selectedEntry.file.getPath()));
            // The whole path, folder and name, not only the folder.
            Toast.makeText(activity, "已复制路径", Toast.LENGTH_SHORT).show();
        }
    }
}
