/*
 * Opens a tapped remark-list row's file in another app through ACTION_VIEW, using a MIME type
 * guessed from the file's extension.
 */
package com.zenbevo.scandandclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;

class MainFileRemarkListItemListener implements android.widget.AdapterView.OnItemClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7290, 1});
    }

    MainFileRemarkListItemListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the row's file with an app for its type; of a file that is gone the user is told.
        File file = ((FileItem) parent.getItemAtPosition(position)).file;
        // Checks that the file exists before starting any app.
        if (!file.exists()) {
            Toast.makeText(activity, "文件已不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        try {
            // Uri.fromFile builds a file: URI straight from the path.
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file),
                    type != null ? type : "*/*"));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the user gets a toast and nothing else happens.
            Toast.makeText(activity, "没有能打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
