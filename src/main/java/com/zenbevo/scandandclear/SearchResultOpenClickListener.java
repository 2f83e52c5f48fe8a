/*
 * Opens activity.selectedFile in another app. The MIME type comes from the extension, folders use
 * "resource/folder", and when no app matches the intent a toast is shown instead of a launch.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.File;

class SearchResultOpenClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5851, 1});
    }

    SearchResultOpenClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Opens the file acted on with an app that takes its type.
        if (activity.selectedFile == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = activity.selectedFile.file;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), file.isDirectory() ? "resource/folder" : type != null ? type : "*/*");
        // Checked first because startActivity throws ActivityNotFoundException when no app
        // matches.
        if (activity.packageManager.resolveActivity(intent, 0) == null) {
            Toast.makeText(activity, "没有能打开它的应用", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
    }
}
