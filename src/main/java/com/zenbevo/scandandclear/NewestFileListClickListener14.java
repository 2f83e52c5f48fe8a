/*
 * Search-button listener of the newest-file screen: it starts WebViewActivity with the chosen
 * file's name in the "query" extra, or asks for a file with a toast when selectedEntry is null.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class NewestFileListClickListener14 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2780, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener14(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Web search for the chosen file's name.
        if (activity.selectedEntry == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else {
            // Only the name goes along, not the folder.
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("query",
                    activity.selectedEntry.file.getName()));
        }
    }
}
