/*
 * Opens WebViewActivity with the selected file's name, not its path, as the "query" extra. When no
 * file has been selected, it shows a toast instead.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class SearchResultWebSearchClickListener implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7590, 1});
    }

    SearchResultWebSearchClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Searches the web for the name of the file acted on.
        if (activity.selectedFile == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("query",
                    activity.selectedFile.file.getName()));
        }
    }
}
