/*
 * Puts the chosen file's name on the system clipboard as plain text labelled "name" and confirms
 * with a toast; with no chosen file it asks for one instead.
 */
package com.zenbevo.scandandclear;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class NewestFileListClickListener15 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2745, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener15(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the chosen file's name.
        if (activity.selectedEntry == null) {
            // Select-none clears the chosen file, so this toast also shows after it, until a row
            // is chosen again.
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                    ClipData.newPlainText("name", activity.selectedEntry.file.getName()));
            Toast.makeText(activity, "已复制文件名", Toast.LENGTH_SHORT).show();
        }
    }
}
